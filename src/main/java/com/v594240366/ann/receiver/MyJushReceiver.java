/*
 * Receives JPush broadcasts and, when the user taps a notification, opens the screen that matches
 * the notification's type. For the opened action, onReceive reads the JSON extra and parses it
 * with GsonUtil into a PushMessageResult. The switch then maps the type onto a detail Activity
 * class, which is started with the parsed id. The payload's type must use the int constants below,
 * because they are the only values the switch compares against.
 */
package com.v594240366.ann.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.v594240366.ann.entity.PushMessageResult;
import com.v594240366.ann.mvp.activity.ArticleDetailActivity;
import com.v594240366.ann.mvp.activity.CapitalDetailActivity;
import com.v594240366.ann.mvp.activity.DevelopDetailActivity;
import com.v594240366.ann.mvp.activity.DownDetailActivity;
import com.v594240366.ann.mvp.activity.FlashDetailActivity;
import com.v594240366.ann.mvp.activity.LiveLibDetailActivity;
import com.v594240366.ann.mvp.activity.MainActivity;
import com.v594240366.ann.mvp.activity.MediaBlogDetailActivity;
import com.v594240366.ann.mvp.activity.MediaCommDetailActivity;
import com.v594240366.ann.mvp.activity.MediaWeChatDetailActivity;
import com.v594240366.ann.mvp.activity.MediaWebDetailActivity;
import com.v594240366.ann.mvp.activity.MeetingDetailActivity;
import com.v594240366.ann.mvp.activity.NoticeDetailActivity;
import com.v594240366.ann.mvp.activity.OrganDetailActivity;
import com.v594240366.ann.mvp.activity.ParadropDetailActivity;
import com.v594240366.ann.mvp.activity.ProjectLibDetailActivity;
import com.v594240366.ann.mvp.activity.RatingAllDetailActivity;
import com.v594240366.ann.utils.GsonUtil;

//自定义广播接收者
public class MyJushReceiver extends BroadcastReceiver {
    /**
     * Only delegates to BroadcastReceiver's peekService; onReceive never calls it and it adds no
     * behavior.
     */
    @Override
    public IBinder peekService(Context context, Intent service) {
        return super.peekService(context, service);
    }

    /**
     * Codes 30 to 47 lead to content screens through onReceive's switch; PICTURE and VIDEO open
     * the same ArticleDetailActivity as ARTICLE.
     */
    public static final int HOME = 30;             //首页跳转到首页
    public static final int DYNAMIC = 31;          //政策跳转到短文预测详情
    public static final int MEETING = 32;          //政策跳转到两会周期,政策跳转到会议日程
    public static final int WECHAT = 33;           //政策跳转到微信公众号继续跳转到微信公众号详情
    public static final int BLOG = 34;             //mediaMicroBlog 微博 blog继续跳转到博客博主详情
    public static final int COMM = 35;             //继续跳转到mediaCommunity 媒体资讯跳转到资讯详情
    public static final int WEB = 36;              //  mediaWebsite 互联网跳转到互联网详情
    public static final int PROJECT = 37;          //projectLib 项目库跳转到项目库详情
    public static final int PARADORP = 38;         //actLibrary 活动库跳转到活动库详情
    public static final int LIVE = 39;             //liveLibrary直播库跳转到直播库详情
    public static final int ARTICLE = 40;          //作品跳转到作品库详情
    public static final int DOWN = 41;             //投前下载跳转到文件详情
    public static final int CAPITAL = 42;          //资金方直接跳到详情
    public static final int DEVELOP = 43;          //开发直接跳到详情
    public static final int PICTURE = 44;          //更多内容图片类中继续跳转到作品库详情
    public static final int VIDEO = 45;            //继续跳转到作品库详情
    public static final int RATING_ATRICLE = 46;   //评级报告
    public static final int RATING_ORGAN = 47;     //品牌库

    /**
     * Reminder codes; all but NOTICE_SUB share a destination with a content code: LIVE_SUB with
     * LIVE, PRO_SUB with DYNAMIC, PARADROP_SUB with PARADORP, and both meeting codes with MEETING.
     */
    public static final int MEETING_ALL = 1;       //两会周期
    public static final int MEETING_LOCATION = 2;  //定位提前通知
    public static final int LIVE_SUB = 3;          //直播预约
    public static final int PARADROP_SUB = 4;      //活动预约
    public static final int PRO_SUB = 5;           //申报重要性通知
    public static final int NOTICE_SUB = 6;        //我的预约提醒

    /**
     * No case in onReceive matches VERSION or SIGNIN, so a tapped notification with either type
     * opens nothing.
     */
    public static final int VERSION = 100;         //新版本
    public static final int SIGNIN = 101;          //签到

    /**
     * Only the opened-notification action does any work; actions matching no branch fall through
     * and do nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Registration, custom-message and arrived-notification actions end here in empty
        // branches.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // 注册事件不处理
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // 自定义消息不处理
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // 收到通知不处理
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // The JSON payload sits under the extra key cn.jpush.android.EXTRA and is logged at
            // error level before parsing, so the raw text shows in logcat.
            Bundle bundle = intent.getExtras();
            String string = bundle.getString("cn.jpush.android.EXTRA");
            Log.e("qiandroid", string);
            // Only the parsed id and type are read: the type chooses the screen and the id is
            // handed to it.
            PushMessageResult pushMessageResult = GsonUtil.fromJson(string, PushMessageResult.class);
            int id = pushMessageResult.getId();//(bean)id
            int type = pushMessageResult.getType();//推送类型

            // Stays null unless a case matches, which is how unknown types are caught below.
            Class activity = null;
            // Several codes fall through to one Activity; a payload with type 45 (VIDEO) and id 12
            // opens ArticleDetailActivity with id 12, exactly as type 40 or 44 would.
            switch (type) {
                case LIVE_SUB:
                    activity = LiveLibDetailActivity.class;
                    break;
                case PRO_SUB:
                    activity = FlashDetailActivity.class;
                    break;
                case NOTICE_SUB:
                    activity = NoticeDetailActivity.class;
                    break;
                case PARADROP_SUB:
                case PARADORP:
                    activity = ParadropDetailActivity.class;
                    break;
                case HOME:
                    activity = MainActivity.class;
                    break;
                case DYNAMIC:
                    activity = FlashDetailActivity.class;
                    break;
                case MEETING_ALL:
                case MEETING_LOCATION:
                case MEETING:
                    activity = MeetingDetailActivity.class;
                    break;
                case WECHAT:
                    activity = MediaWeChatDetailActivity.class;
                    break;
                case BLOG:
                    activity = MediaBlogDetailActivity.class;
                    break;
                case COMM:
                    activity = MediaCommDetailActivity.class;
                    break;
                case WEB:
                    activity = MediaWebDetailActivity.class;
                    break;
                case PROJECT:
                    activity = ProjectLibDetailActivity.class;
                    break;
                case LIVE:
                    activity = LiveLibDetailActivity.class;
                    break;
                case ARTICLE:
                case VIDEO:
                case PICTURE:
                    activity = ArticleDetailActivity.class;
                    break;
                case DOWN:
                    activity = DownDetailActivity.class;
                    break;
                case CAPITAL:
                    activity = CapitalDetailActivity.class;
                    break;
                case DEVELOP:
                    activity = DevelopDetailActivity.class;
                    break;
                case RATING_ATRICLE:
                    activity = RatingAllDetailActivity.class;
                    break;
                case RATING_ORGAN:
                    activity = OrganDetailActivity.class;
                    break;
            }
            // Types without a case, such as 0, 100 or 101, leave activity null and return before
            // any Intent is built.
            if (activity == null) return;
            //打开自定义的Activity
            Bundle bundle1 = new Bundle();
            // Every destination, MainActivity included, gets the parsed id as an int extra under
            // the key "id".
            bundle1.putInt("id", id);
            Intent openService = new Intent(context, activity);
            openService.putExtras(bundle1);
            // A receiver's Context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
            // to start an Activity from such a context; without it startActivity throws.
            openService.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openService);

        }
    }

}
