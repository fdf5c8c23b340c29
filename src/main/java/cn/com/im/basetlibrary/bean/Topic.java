/*
 * Topic bean with short-named fields behind descriptive accessors, converted to and from JSON
 * through JsonUtil. Three flags (ims, df, icm) are stored as a string that is either null or
 * empty, and the accessors translate it to int or boolean. What null means differs from flag to
 * flag. Create time is stored as text and parsed back to a long on read.
 */
package cn.com.im.basetlibrary.bean;

import cn.com.im.basetlibrary.json.JsonUtil;
import cn.com.im.basetlibrary.json.NoJson;
import cn.com.im.basetlibrary.util.TypeConvert;

public class Topic {
	private String id;
	private String nm;
	private int tp;
	private String rd;
	private String rc;
	private String tt;
	private String ct;
	private String cst;
	private String ds;
	private String ilp;
	@NoJson
	private String imgLocalPath;
	protected String ims;
	private String cd;
	private String cn_2;
	private String ctm;
	private String utm;
	private String df;
	private String pkn;
	/**
	 * Null means combine; the explicit initializer matches the field default.
	 */
	private String icm = null;

	@Override
	public String toString() {
		return JsonUtil.toJson(this).toString();
	}

	public static Topic getTopic(String json) {
		return JsonUtil.getObject(json, Topic.class);
	}

	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}

	public int getType() {
		return tp;
	}

	public void setType(int topicType) {
		tp = topicType;
	}

	public String getName() {
		return nm;
	}

	public void setName(String name) {
		nm = name;
	}

	public String getRelateID() {
		return rd;
	}

	public void setRelateID(String relateID) {
		rd = relateID;
	}

	public String getRelateContent() {
		return rc;
	}

	public void setRelateContent(String relateContent) {
		rc = relateContent;
	}

	public void setTitle(String title) {
		tt = title;
	}

	public String getTitle() {
		return tt;
	}

	public String getContent() {
		return ct;
	}

	public void setContent(String content) {
		ct = content;
	}

	public String getContentSub() {
		return cst;
	}

	public void setContentSub(String contentSub) {
		cst = contentSub;
	}

	public String getDesc() {
		return ds;
	}

	public void setDesc(String desc) {
		ds = desc;
	}

	public String getImgLoadPath() {
		return ilp;
	}

	public void setImgLoadPath(String imgLoadPath) {
		ilp = imgLoadPath;
	}

	public String getImgLocalPath() {
		return imgLocalPath;
	}

	public void setImgLocalPath(String imgLocalPath) {
		this.imgLocalPath = imgLocalPath;
	}

	public int getIsShowMenu() {
		// Returns 1 when ims is non-null (the empty string) and 0 when it is null.
		return ims == null ? 0 : 1;
	}

	public void setIsShowMenu(boolean isShowMenu) {
		ims = isShowMenu ? "" : null;
	}

	public void setIsShowMenu(int isShowMenu) {
		// Any non-zero value, not just 1, turns the menu flag on.
		ims = isShowMenu == 0 ? null : "";
	}

	public String getCreateID() {
		return cd;
	}

	public void setCreateID(String createID) {
		cd = createID;
	}

	public String getCreateName() {
		return cn_2;
	}

	public void setCreateName(String createName) {
		cn_2 = createName;
	}

	public long getCreateTime() {
		// -1L is passed as the default for TypeConvert.parseLong to fall back on.
		return TypeConvert.parseLong(ctm, -1L);
	}

	public void setCreateTime(long createTime) {
		// Stores the decimal text, e.g. 1500 becomes "1500".
		ctm = "" + createTime;
	}

	public void setCreateTime(String createTime) {
		ctm = createTime;
	}

	public String getUpdateTime() {
		return utm;
	}

	public void setUpdateTime(String updateTime) {
		utm = updateTime;
	}

	public int getDelFlag() {
		return df == null ? 0 : 1;
	}

	public void setDelFlag(int delFlag) {
		// Same presence encoding as ims: 0 clears df to null and anything else stores the empty
		// string.
		df = delFlag == 0 ? null : "";
	}

	public void setPkgName(String pkgName) {
		pkn = pkgName;
	}

	public String getPkgName() {
		return pkn;
	}

	public boolean isCombine() {
		// Reverse of ims and df: here null means true, so a fresh Topic reports combine as true.
		if (icm == null)
			return true;
		return false;
	}

	public void setIsCombile(boolean isCombine) {
		if (isCombine)
			icm = null;
		else
			icm = "";
	}
}
