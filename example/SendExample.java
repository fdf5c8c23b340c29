import java.util.ArrayList;
import java.util.List;

import cn.com.im.basetlibrary.bean.BaseEgovaMsg;
import cn.com.im.basetlibrary.constance.EgovaMsgType;
import cn.com.im.basetlibrary.util.ServerUtil;

/**
 * Example caller: sends messages to the Inspector service named on the command line, such as
 * localhost:8080/zx, and prints the service's answer to the second send.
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
        System.out.println("answer: " + ServerUtil.sendIMMsg(server, both));
    }
}
