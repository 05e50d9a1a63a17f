/*
 * Renders the mixed search result list. Each entity carries an item type, the constructor maps
 * every type to a row layout, and convert switches on that type to fill the row from the bean the
 * entity holds for it. Most rows load an icon through Glide with a placeholder and an error image,
 * and some rows build a small nested list of tags or concepts on every bind. Meeting and live rows
 * are grouped by month. Two fields remember the month of the last bound row of each kind, and each
 * item stores its own header decision on first bind, so rebinding while scrolling reuses that
 * decision.
 */
package com.v594240366.ann.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ParadropTipBean;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.section.SearchMultipleEntity;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.UIUtil;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

public class SearchItemRvAdapter extends BaseMultiItemQuickAdapter<SearchMultipleEntity, BaseViewHolder> {
    /**
     * Month of the most recently bound meeting row. A meeting item seen for the first time hides
     * its month header when its month equals this value. The field starts empty, so the first
     * meeting row bound always shows its header.
     */
    private String meetingOldMonth = "";
    /**
     * The same tracking as meetingOldMonth, but for live course rows. The two kinds are tracked
     * apart, so a meeting month never hides a live header.
     */
    private String liveOldMonth = "";
    /**
     * Every type that convert handles needs a layout registered here, or the base adapter has
     * nothing to inflate for it.
     */
    public SearchItemRvAdapter(List<SearchMultipleEntity> data) {
        super(data);
        addItemType(SearchMultipleEntity.PROJECT, R.layout.project_screen_rv_item);
        addItemType(SearchMultipleEntity.PRARDROP, R.layout.paradrop_rv_item);
        addItemType(SearchMultipleEntity.MEETING, R.layout.meeting_rv_item);
        addItemType(SearchMultipleEntity.LIVE, R.layout.live_lib_rv_item);
        addItemType(SearchMultipleEntity.PROGRESS, R.layout.progress_rv_item);
        addItemType(SearchMultipleEntity.DOWN, R.layout.down_all_rv_item);
        addItemType(SearchMultipleEntity.DEVELOP, R.layout.develop_rv_item);
        addItemType(SearchMultipleEntity.CAPITAL, R.layout.capital_rv_item);
        // WEB, COMM, BLOG and WECHAT share one layout. convert fills the same view ids from a
        // different bean and logo for each of them.
        addItemType(SearchMultipleEntity.WEB, R.layout.media_web_rv_item);
        addItemType(SearchMultipleEntity.COMM, R.layout.media_web_rv_item);
        addItemType(SearchMultipleEntity.BLOG, R.layout.media_web_rv_item);
        addItemType(SearchMultipleEntity.WECHAT, R.layout.media_web_rv_item);
        addItemType(SearchMultipleEntity.WORK, R.layout.article_video_rv_item);
        addItemType(SearchMultipleEntity.RATING, R.layout.rating_all_rv_item);
        addItemType(SearchMultipleEntity.MORE, R.layout.search_more_rv_item);
        addItemType(SearchMultipleEntity.TITLE, R.layout.search_section_header);
        addItemType(SearchMultipleEntity.DIVIDER, R.layout.search_divider);
    }

    /**
     * Runs on every bind and rebind, so each branch resets the views it can change. Recycled rows
     * would otherwise show values from an earlier item of the same type.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchMultipleEntity item) {
        switch (item.getItemType()) {
            // Project row: the name is shown as "english(abbreviation)", with the stage, logo,
            // score bar and a flowing list of concept tags.
            case SearchMultipleEntity.PROJECT:
                /*
                项目库
                 */
                helper.setText(R.id.screen_item_name, item.getProjectLibraryBean().getPl_english_name() + "(" + item.getProjectLibraryBean().getPl_abb_name() + ")")
                        .setText(R.id.screen_item_stage, "所属阶段：" + item.getProjectLibraryBean().getStage_name());

                RequestOptions mRequestOptions = new RequestOptions()
                        .placeholder(R.mipmap.default_icon_sq)
                        .error(R.mipmap.default_re);
                Glide.with(mContext).load(item.getProjectLibraryBean().getPl_logo())
                        .apply(mRequestOptions)
                        .into((ImageView) helper.getView(R.id.screen_item_icon));
                // The score string is given to the bar as it is, with no scaling, unlike the
                // rating rows below.
                BaseRatingBar comment = helper.getView(R.id.comment_start);
                // An empty score is not parsed because Float.parseFloat("") throws
                // NumberFormatException; the bar is cleared instead.
                if (!TextUtils.isEmpty(item.getProjectLibraryBean().getPs_score())) {
                    comment.setRating(Float.parseFloat(item.getProjectLibraryBean().getPs_score()));
                } else {
                    comment.setRating(0);
                }
                // A flexbox manager lays the concept tags out left to right and wraps them onto
                // new lines. A new manager and adapter are set on every bind, which replaces
                // whatever the recycled row held.
                RecyclerView mConceptRv = helper.getView(R.id.screen_item_concept_rv);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                mConceptRv.setLayoutManager(layoutManager);
                ConceptRvAdapter mConceptRvAdapter = new ConceptRvAdapter(R.layout.concept_item, item.getProjectLibraryBean().getConcept_name());
                mConceptRv.setAdapter(mConceptRvAdapter);

                break;
            // Activity row: the dates are shown with "-" replaced by ".", joined by "-", so
            // "2018-05-01" and "2018-05-03" become "2018.05.01-2018.05.03".
            case SearchMultipleEntity.PRARDROP:
                /*
                活动库
                 */
                helper.setText(R.id.paradrop_item_tv_name, item.getActLibraryBean().getAl_name())
                        .setText(R.id.paradrop_item_tv_time, item.getActLibraryBean().getAl_start_time().replace("-", ".") +
                                "-" + item.getActLibraryBean().getAl_end_time().replace("-", "."))
                        .setText(R.id.tv_watch, item.getActLibraryBean().getAl_visit_count()+"")
                        .setText(R.id.tv_good, item.getActLibraryBean().getAl_praise_count()+"");

                // The placeholder here differs from the one used by project rows.
                RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.default_icon_re)
                        .error(R.mipmap.default_re);
                Glide.with(mContext).load(item.getActLibraryBean().getAl_image())
                        .apply(requestOptions)
                        .into((ImageView) helper.getView(R.id.paradrop_item_iv_icon));
                // Each app label is copied into a tip bean holding its id and values, in label
                // order, for the horizontal tag list.
                RecyclerView rc = helper.getView(R.id.paradrop_lib_tip_rv);
                List<ParadropTipBean> tipBeen = new ArrayList<>();
                for (int i = 0; i < item.getActLibraryBean().getAppLabel().size(); i++) {
                    ParadropTipBean bean = new ParadropTipBean(item.getActLibraryBean().getAppLabel().get(i).getId(), item.getActLibraryBean().getAppLabel().get(i).getValues());
                    tipBeen.add(bean);
                }
                ParadropTipRvAdapter tipAdapter = new ParadropTipRvAdapter(R.layout.rv_paradrop_lib_tip_item, tipBeen);
                // The tag list uses a horizontal manager with scrolling turned off, so it does not
                // take scroll gestures from the outer list.
                ScrollLinearLayoutManager layoutManage = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                layoutManage.setScrollEnabled(false);
                rc.setAdapter(tipAdapter);
                rc.setLayoutManager(layoutManage);
                break;
            case SearchMultipleEntity.MEETING:


                /*
                会议库
                 */
                String date = item.getProjectMeeting().getMonth().replace(".", "/");


                // A month such as "2018.05" becomes "2018/05" and is shown as "2018" over "05".
                // The month must be at least five characters long, or substring(5) throws.
                helper.setText(R.id.meeting_item_tv_item, date.substring(0, 4) + "\n" + date.substring(5))
                        .setText(R.id.meeting_item_tv_name, item.getProjectMeeting().getPm_name())
                        .setText(R.id.meeting_item_tv_address, item.getProjectMeeting().getProvince_name() + " " +
                                item.getProjectMeeting().getCity_name())
                        .setText(R.id.meeting_item_tv_time, UIUtil.time(item.getProjectMeeting().getPm_start_time()) +
                                " - " + UIUtil.time(item.getProjectMeeting().getPm_end_time()));
                // The flag marks an item whose header choice is already made. Example: months
                // bound in order "2018.05", "2018.05", "2018.06" show, hide, then show the header.
                // The choice depends on what was bound just before, so it is made only once per
                // item and reused afterwards.
                if (!item.getProjectMeeting().isFlag()) {
                    //第一次进入页面
                    if (item.getProjectMeeting().getMonth().equals(meetingOldMonth)) {
                        helper.setVisible(R.id.meeting_item_tv_item, false);
                        helper.setVisible(R.id.meeting_item_v, false);
                        item.getProjectMeeting().setVisiable(false);

                    } else {
                        helper.setVisible(R.id.meeting_item_tv_item, true);
                        helper.setVisible(R.id.meeting_item_v, true);
                        item.getProjectMeeting().setVisiable(true);

                    }
                    item.getProjectMeeting().setFlag(true);

                } else {
                    //非第一次进入页面，沿用之前记录的显示状态
                    helper.setVisible(R.id.meeting_item_tv_item, item.getProjectMeeting().isVisiable());
                    helper.setVisible(R.id.meeting_item_v, item.getProjectMeeting().isVisiable());
                }
                // Updated after every bind, including rebinds, so the comparison always uses the
                // last row bound rather than the row above in the list.
                meetingOldMonth = item.getProjectMeeting().getMonth();

                break;
            // Live row: the month is split as for meetings, but without the "." replacement.
            // addOnClickListener sends taps on the go button to the adapter's item-child click
            // listener.
            case SearchMultipleEntity.LIVE:


                /*
                直播课
                 */
                helper.setText(R.id.live_item_tv_item, item.getLiveLibraryBean().getMonth().substring(0, 4) + "\n" + item.getLiveLibraryBean().getMonth().substring(5))
                        .setText(R.id.live_item_tv_name, item.getLiveLibraryBean().getTitle())
                        .setText(R.id.live_item_tv_perform, item.getLiveLibraryBean().getPaltform())
                        .setText(R.id.live_item_tv_time, UIUtil.secondToTime(item.getLiveLibraryBean().getLive_time()))
                        .addOnClickListener(R.id.live_item_tv_go);
                //有直播链接时显示按钮，按直播时间显示回看或者去观看
                if (!TextUtils.isEmpty(item.getLiveLibraryBean().getLive_link())) {
                    helper.getView(R.id.live_item_tv_go).setVisibility(View.VISIBLE);
                    // live_time is in seconds, so it is compared with the current time divided by
                    // 1000. A past time shows the replay text, and a present or future time shows
                    // the watch text.
                    if (item.getLiveLibraryBean().getLive_time() < System.currentTimeMillis() / 1000) {
                        helper.setText(R.id.live_item_tv_go, "回看");
                    } else {
                        helper.setText(R.id.live_item_tv_go, "去观看");

                    }
                } else {
                    // Without a link the button is removed from the layout entirely.
                    helper.getView(R.id.live_item_tv_go).setVisibility(View.GONE);

                }


                // The same first-bind grouping as meetings, using liveOldMonth and the live item's
                // own flag and visibility.
                if (!item.getLiveLibraryBean().isFlag()) {
                    //第一次进入页面
                    if (item.getLiveLibraryBean().getMonth().equals(liveOldMonth)) {
                        helper.setVisible(R.id.live_item_tv_item, false);
                        helper.setVisible(R.id.meeting_item_v, false);
                        item.getLiveLibraryBean().setVisiable(false);

                    } else {
                        helper.setVisible(R.id.live_item_tv_item, true);
                        helper.setVisible(R.id.meeting_item_v, true);
                        item.getLiveLibraryBean().setVisiable(true);

                    }
                    item.getLiveLibraryBean().setFlag(true);

                } else {
                    //非第一次进入页面，沿用之前记录的显示状态
                    helper.setVisible(R.id.live_item_tv_item, item.getLiveLibraryBean().isVisiable());
                    helper.setVisible(R.id.meeting_item_v, item.getLiveLibraryBean().isVisiable());
                }
                // Updated on every bind, as with meetingOldMonth.
                liveOldMonth = item.getLiveLibraryBean().getMonth();



                break;
            case SearchMultipleEntity.PROGRESS:


                /*
                项目进展库
                 */
                helper.setText(R.id.progress_item_tv_name, item.getProjectProgressLibraryBean().getPl_english_name()
                        + "(" + item.getProjectProgressLibraryBean().getPl_abb_name() + ")")
                        .setText(R.id.progress_item_tv_content, item.getProjectProgressLibraryBean().getPpl_content());
                // An empty month shows nothing. Otherwise the first four characters are followed
                // by the text after the fifth, with "." replaced by "/", so "2018.05" gives "2018"
                // over "05".
                helper.setText(R.id.progress_item_tv_item, TextUtils.isEmpty(item.getProjectProgressLibraryBean().getMonth()) ? "" : item.getProjectProgressLibraryBean().getMonth().substring(0, 4) + "\n" + item.getProjectProgressLibraryBean().getMonth().replace(".", "/").substring(5));


                break;
            // Download row: the progress button is registered for item-child clicks the same way
            // as the live button.
            case SearchMultipleEntity.DOWN:


                /*
                全部下载
                 */
                helper.setText(R.id.down_item_tv_title, item.getProjectUploadBean().getTitle())
                        .setText(R.id.down_item_tv_content, item.getProjectUploadBean().getPu_one_desc())
                        .addOnClickListener(R.id.down_all_tv_pb);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.default_icon_sq)
                        .error(R.mipmap.default_re);

                Glide.with(mContext)
                        .load(item.getProjectUploadBean().getHead().getImage_url())
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.down_item_iv_icon));
                RecyclerView rv = helper.getView(R.id.down_item_tip_rv);
                ScrollLinearLayoutManager rvManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                rvManager.setScrollEnabled(false);
                rv.setLayoutManager(rvManager);
                List<ParadropTipBean> mList = new ArrayList<>();
                // A tag is added for each id the pu_lc_id string contains, always in the order
                // Android, iOS, PC, Mac. If none match, the tag list is empty.
                if (item.getProjectUploadBean().getPu_lc_id().contains("14")) {
                    mList.add(new ParadropTipBean("Android"));
                }
                if (item.getProjectUploadBean().getPu_lc_id().contains("13")) {
                    mList.add(new ParadropTipBean("iOS"));
                }
                if (item.getProjectUploadBean().getPu_lc_id().contains("15")) {
                    mList.add(new ParadropTipBean("PC"));
                }
                if (item.getProjectUploadBean().getPu_lc_id().contains("19")) {
                    mList.add(new ParadropTipBean("Mac"));
                }
                ParadropTipRvAdapter mParadropTipRvAdapter = new ParadropTipRvAdapter(R.layout.rv_paradrop_lib_tip_item, mList);
                rv.setAdapter(mParadropTipRvAdapter);

                break;
            // Develop row: the counts pass through String.valueOf, so setText does not take them
            // as resource ids.
            case SearchMultipleEntity.DEVELOP:


                /*
                开发库
                 */
                helper.setText(R.id.develop_item_tv_name, item.getDevelopLibrarie().getDl_name())
                        .setText(R.id.develop_item_tv_time, item.getDevelopLibrarie().getDl_create_time())
                        .setText(R.id.tv_good, String.valueOf(item.getDevelopLibrarie().getDl_praise_count()))
                        .setText(R.id.tv_watch, String.valueOf(item.getDevelopLibrarie().getDl_visit_count()));
                RequestOptions requestOption = new RequestOptions().placeholder(R.mipmap.default_icon_re)
                        .error(R.mipmap.default_re);
                Glide.with(mContext).load(item.getDevelopLibrarie().getDl_image())
                        .apply(requestOption)
                        .into((ImageView) helper.getView(R.id.develop_item_iv_icon));

                break;
            // Capital row: the project list is joined into one string with ',' as the separator.
            case SearchMultipleEntity.CAPITAL:


                /*
                项目资本
                 */
                helper.setText(R.id.capital_rv_item_name, item.getCapitalLibraryBean().getCl_name()).
                        setText(R.id.capital_tv_item_pro, StringUtil.listToString(item.getCapitalLibraryBean().getProjects(), ','));
                // With no earnings rate, both the label and the value are hidden. Setting
                // visibility in both branches keeps a recycled row from showing an old rate.
                if (item.getCapitalLibraryBean().getCl_earnings_rate() != null) {
                    helper.setText(R.id.capital_tv_item_earning, String.valueOf(item.getCapitalLibraryBean().getCl_earnings_rate()))
                            .setVisible(R.id.capital_tv_item_text_earning, true)
                            .setVisible(R.id.capital_tv_item_earning, true);
                } else {
                    helper.setVisible(R.id.capital_tv_item_text_earning, false)
                            .setVisible(R.id.capital_tv_item_earning, false);
                }
                RequestOptions op = new RequestOptions().placeholder(R.mipmap.default_icon_re)
                        .error(R.mipmap.default_re);
                Glide.with(mContext).load(item.getCapitalLibraryBean().getCl_image())
                        .apply(op)
                        .into((ImageView) helper.getView(R.id.capital_rv_item_icon));

                break;
            // Website row: the fixed logo resource marks the row's media kind, and the avatar is
            // loaded separately.
            case SearchMultipleEntity.WEB:

                /*
                网站
                 */
                helper.setText(R.id.web_item_name, item.getMediaWebBean().getWeb_name())
                        .setText(R.id.web_item_visit, "爱站指数(PV)：" + item.getMediaWebBean().getWeb_visit_count())
                        .setImageResource(R.id.web_item_logo, R.mipmap.home_stock_web)
                        .setText(R.id.web_item_number, "周均信息更新量：" + item.getMediaWebBean().getNumber_sum());
                RequestOptions webOp = new RequestOptions().placeholder(R.mipmap.default_icon_sq)
                        .error(R.mipmap.default_re);
                Glide.with(mContext).load(item.getMediaWebBean().getWeb_avatar())
                        .apply(webOp)
                        .into((ImageView) helper.getView(R.id.web_item_icon));

                break;
            // Community row, filled into the shared media layout with a community logo and fan and
            // group totals.
            case SearchMultipleEntity.COMM:


                /*
                社区
                 */
                helper.setText(R.id.web_item_name, item.getMediaCommunityBean().getMc_name())
                        .setText(R.id.web_item_visit, "总粉丝数：" + item.getMediaCommunityBean().getMc_weixin_member_all())
                        .setImageResource(R.id.web_item_logo, R.mipmap.home_stock_community)
                        .setText(R.id.web_item_number, "总社群数：" + item.getMediaCommunityBean().getMc_weixin_group_all());
                RequestOptions communityOp = new RequestOptions().placeholder(R.mipmap.default_icon_sq)
                        .error(R.mipmap.default_re);
                Glide.with(mContext).load(item.getMediaCommunityBean().getMc_avatar())
                        .apply(communityOp)
                        .into((ImageView) helper.getView(R.id.web_item_icon));
                break;
            // Microblog row, filled into the shared media layout with weekly forward and like
            // totals.
            case SearchMultipleEntity.BLOG:


                /*
                微博
                 */
                helper.setText(R.id.web_item_name, item.getMediaMicroBlogBean().getMmb_name())
                        .setText(R.id.web_item_visit, "总转发量(周)：" + item.getMediaMicroBlogBean().getForward_sum())
                        .setImageResource(R.id.web_item_logo, R.mipmap.home_stock_sina)
                        .setText(R.id.web_item_number, "总点赞量(周)：" + item.getMediaMicroBlogBean().getPraise_sum());
                RequestOptions microOp = new RequestOptions().placeholder(R.mipmap.default_icon_sq)
                        .error(R.mipmap.default_re);
                Glide.with(mContext).load(item.getMediaMicroBlogBean().getMmb_avatar())
                        .apply(microOp)
                        .into((ImageView) helper.getView(R.id.web_item_icon));
                break;
            // WeChat account row, filled into the shared media layout with weekly headline read
            // and like totals.
            case SearchMultipleEntity.WECHAT:
                /*
                微信公众号
                 */
                helper.setText(R.id.web_item_name, item.getMediaWeixinBean().getMw_name())
                        .setText(R.id.web_item_visit, "头条阅读(周)：" + item.getMediaWeixinBean().getFirst_read_sum())
                        .setImageResource(R.id.web_item_logo, R.mipmap.home_stock_weichat)
                        .setText(R.id.web_item_number, "头条点赞(周)：" + item.getMediaWeixinBean().getFirst_praise_sum());
                RequestOptions weixinOp = new RequestOptions().placeholder(R.mipmap.default_icon_sq)
                        .error(R.mipmap.default_re);
                Glide.with(mContext).load(item.getMediaWeixinBean().getMw_avatar())
                        .apply(weixinOp)
                        .into((ImageView) helper.getView(R.id.web_item_icon));
                break;
            case SearchMultipleEntity.WORK:
                /*
                文章和视频
                 */
                helper.setText(R.id.item_tv_title, item.getWorkBean().getWork_title())
                        .setText(R.id.item_tv_name, item.getWorkBean().getWork_author())
                        .setText(R.id.item_tv_time, item.getWorkBean().getTime())
                        .setText(R.id.tv_watch, item.getWorkBean().getWork_visit_count() + "")
                        .setText(R.id.tv_good, item.getWorkBean().getWork_praise_count() + "");
                // Only the first entry of the comma-separated image URLs is loaded, so
                // "a.jpg,b.jpg" loads "a.jpg". A string with no comma is used whole.
                if (helper.getView(R.id.item_iv_icon) != null) {//布局中可能没有图片控件
                    RequestOptions videoOp = new RequestOptions()
                            .placeholder(R.mipmap.default_icon_sq)
                            .error(R.mipmap.default_re);
                    Glide.with(mContext)
                            .load(item.getWorkBean().getWork_img_url().split(",")[0])
                            .apply(videoOp)
                            .into((ImageView) helper.getView(R.id.item_iv_icon));
                }
                break;
            // More row and section title row: each only sets a single text from the entity.
            case SearchMultipleEntity.MORE:
                /*
                更多
                 */
                helper.setText(R.id.search_more_tv, item.getMore());
                break;
            case SearchMultipleEntity.TITLE:
                /*
                分组标题
                 */
                helper.setText(R.id.search_section_tv_header, item.getTitle());
                break;
            // Rating row: the raw score string is shown as text, and half of it fills the star
            // bar, so "7" gives 3.5 stars. The score must parse as a float, or the bind throws.
            case SearchMultipleEntity.RATING:
                /*
                机构评测
                 */
                helper.setText(R.id.rating_rv_item_tv_title, item.getRatingBean().getTitle())
                        .setText(R.id.rating_rv_item_tv_type, item.getRatingBean().getJigou())
                        .setText(R.id.rating_rv_item_rb_score, item.getRatingBean().getScore());
                RequestOptions ratingOp = new RequestOptions().placeholder(R.mipmap.default_icon_sq)
                        .error(R.mipmap.default_re);
                Glide.with(mContext).load(item.getRatingBean().getLogo())
                        .apply(ratingOp)
                        .into((ImageView) helper.getView(R.id.rating_rv_item_iv_icon));
                ((BaseRatingBar) helper.getView(R.id.rating_rv_item_rb_rating)).setRating(Float.parseFloat(item.getRatingBean().getScore()) / 2);



                break;
            // Divider rows have a layout but no case, so they land here and are left as inflated.
            default:
                break;
        }
    }
}
