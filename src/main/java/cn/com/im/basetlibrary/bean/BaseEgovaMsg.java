/*
 * Serializable message bean whose short-named fields hold type, action, sender, receiver,
 * notification text and display flags, each reached through descriptively named accessors. The
 * no-argument constructor gives a new message an ID built from the time and a random number.
 * getBaseEgovaMsg and toString convert to and from JSON through JsonUtil. Two booleans (ish and
 * iss) are kept as a string field that is either null or empty, so whether the field is present,
 * not its text, carries the value.
 */
package cn.com.im.basetlibrary.bean;

import cn.com.im.basetlibrary.constance.BaseConstConfig;
import cn.com.im.basetlibrary.constance.EgovaMsgType;
import cn.com.im.basetlibrary.json.JsonUtil;
import cn.com.im.basetlibrary.util.TypeConvert;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

public class BaseEgovaMsg implements Serializable {

	private static final long serialVersionUID = -1682429306616594850L;

	protected String id;
	/**
	 * Defaults to the plugin message type; n starts at 1, rf at NO and isc at YES, so a fresh
	 * message counts as one message with read flag NO that may be combined.
	 */
	protected int tp = EgovaMsgType.MSG_TYPE_PLUGIN;
	protected int stp;
	protected int at;//ActionType
	/**
	 * Created lazily by putArg, so it stays null until the first put or a setArgs call.
	 */
	protected HashMap<String,Object> args;
	/**
	 * Icon ID kept as a string, written by setIconID and parsed back by getIconID.
	 */
	protected String icd;
	protected String iui;
	protected String t;
	protected String c;
	protected int n = 1;
	protected String st;//发送时间
	protected String sd;
	protected String sn;
	protected String rd;
	protected String rn;
	protected int rf = BaseConstConfig.NO;
	protected int isc = BaseConstConfig.YES;//是否合并推送消息
	protected int mo;//同一推送消息在在列表的显示顺序
	protected String mtt;//NoticeBar上消息的title
	protected String mtc;//固定通知栏消息的ContentTitle的内容
	protected String mtk;//NoticeBar上消息的ticker
	protected String pkn;
	/**
	 * ish and iss hold flags by presence, where non-null is the marker: a fresh message is not
	 * saved to history (ish null) but is shown (iss null).
	 */
	protected String ish;
	protected String iss;

	/**
	 * Builds a 16-character ID from twelve digits of the current time, to the second, plus a
	 * zero-padded random number below 10000; for example a random draw of 7 adds the suffix 0007.
	 */
	public BaseEgovaMsg() {
		id = new SimpleDateFormat("yyMMddHHmmss").format(new Date())
				+ String.format("%04d", new Random().nextInt(10000));
	}

	public BaseEgovaMsg(String title, String content) {
		// Chains to the default constructor so the generated ID is still set before title and
		// content.
		this();
		this.t = title;
		this.c = content;
	}

	public static BaseEgovaMsg getBaseEgovaMsg(String json) {
		return JsonUtil.getObject(json, BaseEgovaMsg.class);
	}

	public void setUniqueID(String uniqueID) {
		this.id = uniqueID;
	}

	public String getUniqueID() {
		return id;
	}

	public void setTitle(String title) {
		t = title;
	}

	public String getTitle() {
		return t;
	}

	public void setContent(String content) {
		c = content;
	}

	public String getContent() {
		return c;
	}

	public void setSubMsgType(int subMsgType) {
		stp = subMsgType;
	}

	public int getSubMsgType() {
		return stp;
	}

	public void setMsgType(int msgType) {
		tp = msgType;
	}

	public int getMsgType() {
		return tp;
	}

	public void setActionType(int actionType) {
		at = actionType;
	}

	public int getActionType() {
		return at;
	}

	public void setArgs(HashMap<String,Object> args) {
		this.args = args;
	}

	public HashMap<String,Object> getArgs() {
		return args;
	}

	public void putArg(String key, Object value) {
		// Allocates the map on first use, so callers need not call setArgs before putting.
		if (args == null)
			args = new HashMap<String, Object>();
		args.put(key, value);
	}

	public Object getArg(String key) {
		// Returns null both for an absent key and when no args were ever set.
		if (args == null)
			return null;
		return args.get(key);
	}

	public void setIconID(int iconID) {
		// Stores the decimal text, e.g. 42 becomes "42".
		icd = "" + iconID;
	}

	public int getIconID() {
		// -1 is passed as the default for TypeConvert.parseInt to fall back on.
		return TypeConvert.parseInt(icd, -1);
	}

	public void setIconUri(String iconUri) {
		iui = iconUri;
	}

	public String getIconUri() {
		return iui;
	}

	public void setNum(int num) {
		n = num;
	}

	public int getNum() {
		return n;
	}

	public void setSendTime(String sendTime) {
		st = sendTime;
	}

	public void setSendTime(Date sendTime) {
		// The Date and long overloads both format through TypeConvert.DateToString, so st is held
		// as text in every overload.
		st = TypeConvert.DateToString(sendTime);
	}

	public void setSendTime(long sendTime) {
		st = TypeConvert.DateToString(sendTime);
	}

	public String getSendTime() {
		return st;
	}

	public void setSendID(String sendID) {
		sd = sendID;
	}

	public String getSendID() {
		return sd;
	}

	public void setSendName(String sendName) {
		sn = sendName;
	}

	public String getSendName() {
		return sn;
	}

	public void setReceiveID(String receiveID) {
		rd = receiveID;
	}

	public String getReceiveID() {
		return rd;
	}

	public void setReceiveName(String receiveName) {
		rn = receiveName;
	}

	public String getReceiveName() {
		return rn;
	}

	public void setReadFlag(int readFlag) {
		rf = readFlag;
	}

	public int getReadFlag() {
		return rf;
	}

	public void setIsCombine(int isCombine) {
		isc = isCombine;
	}

	public int getIsCombine() {
		return isc;
	}

	public void setMsgOrder(int msgOrder) {
		mo = msgOrder;
	}

	public int getMsgOrder() {
		return mo;
	}

	public void setMsgTipTitle(String msgTipTitle) {
		mtt = msgTipTitle;
	}

	public String getMsgTipTitle() {
		return mtt;
	}

	public void setMsgTipContent(String msgTipContent) {
		mtc = msgTipContent;
	}

	public String getMsgTipContent() {
		return mtc;
	}

	public void setMsgTipTicker(String msgTipTicker) {
		mtk = msgTipTicker;
	}

	public String getMsgTipTicker() {
		return mtk;
	}

	public void setIsSaveToHistory(int isSaveToHistory) {
		// Only exactly 1 sets the flag; 0, 2 or any other value clears it to null.
		ish = isSaveToHistory == 1 ? "" : null;
	}

	public void setIsSaveToHistory(boolean isSaveToHistory) {
		ish = isSaveToHistory ? "" : null;
	}

	public boolean isSaveToHistory() {
		return ish != null;
	}

	public void setPkgName(String pkgName) {
		this.pkn = pkgName;
	}

	public String getPkgName() {
		return pkn;
	}

	public void setIsShow(boolean isShow) {
		// Inverted encoding: true clears iss to null and false stores the empty string, so the
		// default null reads as shown.
		if (isShow)
			this.iss = null;
		else
			this.iss = "";
	}

	public boolean isShow() {
		if (this.iss == null)
			return true;
		else
			return false;
	}

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}

}
