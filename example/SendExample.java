import java.util.ArrayList;
import java.util.List;

import cn.com.im.basetlibrary.bean.BaseEgovaMsg;
import cn.com.im.basetlibrary.constance.EgovaMsgType;
import cn.com.im.basetlibrary.json.JsonUtil;
import cn.com.im.basetlibrary.util.ServerUtil;

/**
 * Example caller: sends messages to the Inspector service named on the command line, such as
 * localhost:8080/zx, then makes one raw process call and prints the answer.
 */
public class SendExample {
    public static void main(String[] args) {
        String server = args[0];

        BaseEgovaMsg chat = new BaseEgovaMsg("会议通知", "明天上午九点在三楼开会");
        chat.setMsgType(EgovaMsgType.MSG_TYPE_IM_CHAT);
        chat.setSendID("u01");
        chat.setReceiveID("u02");
        chat.setSendTime(System.currentTimeMillis());
        BaseEgovaMsg task = new BaseEgovaMsg("New task", "Case 1024 is waiting");
        task.setSendID("system");
        task.setReceiveID("u02");
        task.putArg("caseID", 1024);

        ServerUtil.sendIMMsg(server, chat);
        List<BaseEgovaMsg> both = new ArrayList<BaseEgovaMsg>();
        both.add(chat);
        both.add(task);
        ServerUtil.sendIMMsg(server, both);

        String request = "<request><product name='68'/><function name='sendIMMsg'/><params><msgs>"
                + JsonUtil.toJson(both) + "</msgs></params></request>";
        System.out.println("answer: " + ServerUtil.requestServer(request, server));
    }
}
