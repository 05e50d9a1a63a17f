/*
 * Shows the results of one keyword search as a single vertical list, split into up to fourteen
 * sections, one per result library. initVar reads the keyword from the "keyWords" intent extra.
 * initView shows a loading dialog, attaches this screen to SearchPresenter and wires
 * SearchItemRvAdapter to the multipleEntities list, and initData sends the first query. The
 * presenter answers through searchResult or searchFailed. searchResult rebuilds multipleEntities
 * in place, and both click handlers read that same list by adapter position to choose which detail
 * screen to open. The keyboard's search action re-runs the query, and the cancel button posts a
 * SearchCancelEvent and closes the screen.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.SearchItemRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.LiveListResult;
import com.v594240366.ann.entity.MeetingLibResult;
import com.v594240366.ann.entity.ProgressListResult;
import com.v594240366.ann.entity.SearchResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.SearchPresenter;
import com.v594240366.ann.mvp.view.SearchView;
import com.v594240366.ann.section.SearchMultipleEntity;
import com.v594240366.ann.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果展示
 */
public class SearchDisplayActivity extends BXBBaseActivity implements TextView.OnEditorActionListener, SearchView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Search box: filled with the incoming keyword in initView and read again, trimmed, whenever
     * the keyboard's search action fires.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * The one list that holds every section's title, item, divider and "view all" rows.
     */
    @BindView(R.id.search_display_rv)
    RecyclerView searchDisplayRv;
    /**
     * Created in initVar, attached in initView and detached in onDestroy; its replies arrive
     * through searchResult and searchFailed.
     */
    private SearchPresenter searchPresenter;
    /**
     * The current query. It starts as the intent extra, which is null when the extra is missing,
     * and each keyboard search replaces it, so "view all" rows pass the latest query on to
     * SearchMoreActivity.
     */
    private String keyWords;
    /**
     * Created in initVar and shown only in initView; both presenter callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Rows shown by the adapter, in display order. searchResult clears and refills this same
     * instance rather than assigning a new list, and onItemClick and onItemChildClick index it
     * with adapter positions, so the two must stay in step.
     */
    private ArrayList<SearchMultipleEntity> multipleEntities;
    /**
     * Built over multipleEntities in initView; initListener registers the click callbacks on it,
     * so initView must run before initListener.
     */
    private SearchItemRvAdapter searchItemRvAdapter;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_search_display;
    }


    /**
     * Builds the objects that initView needs: the dialog it shows and the presenter it attaches
     * to.
     */
    @Override
    public void initVar() {
        super.initVar();
        // One presenter per screen instance, so two open search screens never share callbacks.
        searchPresenter = new SearchPresenter();
        loadingDialog = new LoadingDialog(mContext);
        // getStringExtra returns null when the caller left out "keyWords"; that null then flows
        // into the search box and the first query unchanged.
        keyWords = getIntent().getStringExtra("keyWords");
    }

    /**
     * Depends on initVar having run, because it uses loadingDialog, searchPresenter and keyWords.
     */
    @Override
    public void initView() {
        super.initView();
        // Shown before any request is sent, so the user sees it until the first reply or failure
        // comes back.
        loadingDialog.show();
        // Attached before initData calls fetchSearchResult, so the presenter has a view to deliver
        // its result to.
        searchPresenter.attachView(this);
        etSearch.setText(keyWords);
        // The list starts empty and is only filled by searchResult.
        multipleEntities = new ArrayList<>();
        // Vertical and not reversed, so sections appear top to bottom in the order searchResult
        // adds them.
        searchDisplayRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        searchItemRvAdapter = new SearchItemRvAdapter(multipleEntities);
        searchDisplayRv.setAdapter(searchItemRvAdapter);
        // Binding the adapter to the RecyclerView lets the later setEmptyView call, which takes
        // only a layout id, inflate that layout against this list.
        searchItemRvAdapter.bindToRecyclerView(searchDisplayRv);
    }

    /**
     * Sends the opening query with the keyword that came in the intent.
     */
    @Override
    public void initData() {
        super.initData();
        searchPresenter.fetchSearchResult(keyWords);
    }

    /**
     * Handles the two header buttons with one method, choosing by view id.
     */
    @OnClick({R.id.iv_search_delete, R.id.search_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                // Clears only the text; the rows already shown and keyWords stay as they were
                // until the next search action.
                etSearch.setText("");
                break;
            case R.id.search_tv_cancel:
                // The event is posted before finish() so that subscribers elsewhere hear about the
                // cancel while this screen is still closing.
                EventBus.getDefault().post(new EventBusBean.SearchCancelEvent());
                finish();
                break;
        }
    }

    /**
     * Registers the callbacks only after initView has created searchItemRvAdapter; called earlier,
     * the adapter would be null.
     */
    @Override
    public void initListener() {
        super.initListener();
        etSearch.setOnEditorActionListener(this);
        searchItemRvAdapter.setOnItemClickListener(this);
        searchItemRvAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Only the IME search action starts a query; Enter presses and other actions are ignored.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Surrounding spaces are trimmed, so "  abc " is sent as "abc". An all-blank box is
            // still sent, as an empty string.
            keyWords = etSearch.getText().toString().trim();
            searchPresenter.fetchSearchResult(keyWords);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling of the
        // search action still runs.
        return false;
    }

    /**
     * Detaches from the presenter before the base class tears down, so later replies are not sent
     * to a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        searchPresenter.detachView(this);
        super.onDestroy();
    }

    /**
     * Turns one SearchResult into rows. The list is cleared first, then each non-empty library
     * adds a block in a fixed order: project, airdrop, web, community, micro-blog, WeChat, news,
     * capital, develop, download, progress, meeting, live and rating. A block is a title, then at
     * most three item rows, then either a closing divider or a "view all" row followed by a
     * divider.
     */
    @Override
    public void searchResult(SearchResult result) {
        // The old rows are removed and the adapter is told at once, so a reply with a status other
        // than 1000 leaves the list empty instead of showing the previous query's rows.
        multipleEntities.clear();
        searchItemRvAdapter.notifyDataSetChanged();
        // Sections are only built when the status equals 1000; any other status skips straight to
        // dismissing the dialog, and no empty view is set in that case.
        if (result.getStatus() == 1000) {
            // item types: 14 section title, 15 divider line, 13 "view all" entry
            if (result.getData().getProjectLibrary().size() > 0) {//项目库
                // The section header row, which carries only its caption text.
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("项目库");
                multipleEntities.add(multipleEntity);
                // At most three items per section, the smaller of the list size and 3: a size of 5
                // gives 3, and a size of 2 gives 2.
                int num = result.getData().getProjectLibrary().size() >= 3 ? 3 : result.getData().getProjectLibrary().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.PROJECT);
                    multipleEntity2.setProjectLibraryBean(result.getData().getProjectLibrary().get(i));
                    multipleEntities.add(multipleEntity2);
                    // A divider follows items 0 and 1 only. With 1 or 2 items, the last item
                    // already has its divider; with 3, the third needs one from the checks below.
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                // Exactly three items: adds the divider after the third. Traced: title, item,
                // divider, item, divider, item, divider.
                if (result.getData().getProjectLibrary().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                // Four or more items: after the third item comes a "view all" row tagged with this
                // section's item type, then a divider. Size 5 gives title, item, divider, item,
                // divider, item, view all, divider.
                if (result.getData().getProjectLibrary().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部项目");
                    searchMore.setMoreType(SearchMultipleEntity.PROJECT);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }
            // Airdrop section: same title, up-to-three, divider and "view all" layout as the
            // project section, with items carrying act-library beans.
            if (result.getData().getActLibrary().size() > 0) {//空投库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("空投库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getActLibrary().size() >= 3 ? 3 : result.getData().getActLibrary().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.PRARDROP);
                    multipleEntity2.setActLibraryBean(result.getData().getActLibrary().get(i));
                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getActLibrary().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getActLibrary().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部空投");
                    // The more-type is the section's item type; onItemClick passes it as "type" so
                    // SearchMoreActivity knows which library to list in full.
                    searchMore.setMoreType(SearchMultipleEntity.PRARDROP);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }

            // Web media section, built the same way; its item rows carry the web bean whose web_id
            // onItemClick opens.
            if (result.getData().getMediaWeb().size() > 0) {//媒体库-web库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("媒体-web库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getMediaWeb().size() >= 3 ? 3 : result.getData().getMediaWeb().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.WEB);
                    multipleEntity2.setMediaWebBean(result.getData().getMediaWeb().get(i));
                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getMediaWeb().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getMediaWeb().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部web");
                    searchMore.setMoreType(SearchMultipleEntity.WEB);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // Community media section, same layout; onItemClick opens its rows by mc_id.
            if (result.getData().getMediaCommunity().size() > 0) {//媒体库-社群库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("媒体-社群库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getMediaCommunity().size() >= 3 ? 3 : result.getData().getMediaCommunity().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.COMM);
                    multipleEntity2.setMediaCommunityBean(result.getData().getMediaCommunity().get(i));
                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getMediaCommunity().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getMediaCommunity().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部社群");
                    searchMore.setMoreType(SearchMultipleEntity.COMM);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // Micro-blog media section, same layout; onItemClick opens its rows by mmb_id.
            if (result.getData().getMediaMicroBlog().size() > 0) {//媒体库-微博库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("媒体-微博库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getMediaMicroBlog().size() >= 3 ? 3 : result.getData().getMediaMicroBlog().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.BLOG);
                    multipleEntity2.setMediaMicroBlogBean(result.getData().getMediaMicroBlog().get(i));
                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getMediaMicroBlog().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getMediaMicroBlog().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部微博");
                    searchMore.setMoreType(SearchMultipleEntity.BLOG);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // WeChat media section, same layout; onItemClick opens its rows by mw_id.
            if (result.getData().getMediaWeixin().size() > 0) {//媒体库-微信库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("媒体-微信库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getMediaWeixin().size() >= 3 ? 3 : result.getData().getMediaWeixin().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.WECHAT);
                    multipleEntity2.setMediaWeixinBean(result.getData().getMediaWeixin().get(i));
                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getMediaWeixin().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getMediaWeixin().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部微信");
                    searchMore.setMoreType(SearchMultipleEntity.WECHAT);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // News section, same layout; onItemClick opens its rows in ArticleDetailActivity by
            // work_id.
            if (result.getData().getWork().size() > 0) {//新闻库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("新闻库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getWork().size() >= 3 ? 3 : result.getData().getWork().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.WORK);
                    multipleEntity2.setWorkBean(result.getData().getWork().get(i));
                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getWork().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getWork().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部新闻");
                    searchMore.setMoreType(SearchMultipleEntity.WORK);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // Capital section, same layout; onItemClick opens its rows by cl_id.
            if (result.getData().getCapitalLibrary().size() > 0) {//资本库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("资本库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getCapitalLibrary().size() >= 3 ? 3 : result.getData().getCapitalLibrary().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.CAPITAL);
                    multipleEntity2.setCapitalLibraryBean(result.getData().getCapitalLibrary().get(i));
                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getCapitalLibrary().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getCapitalLibrary().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部资本");
                    searchMore.setMoreType(SearchMultipleEntity.CAPITAL);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // Develop section, same layout; its rows carry the bean whose dl_id onItemClick passes
            // on.
            if (result.getData().getDevelopLibrary().size() > 0) {//开发库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("开发库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getDevelopLibrary().size() >= 3 ? 3 : result.getData().getDevelopLibrary().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.DEVELOP);
                    multipleEntity2.setDevelopLibrarie(result.getData().getDevelopLibrary().get(i));
                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getDevelopLibrary().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getDevelopLibrary().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部开发");
                    searchMore.setMoreType(SearchMultipleEntity.DEVELOP);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // Download section, same layout; onItemClick opens its rows by pu_id.
            if (result.getData().getProjectUpload().size() > 0) {//下载库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("下载库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getProjectUpload().size() >= 3 ? 3 : result.getData().getProjectUpload().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.DOWN);
                    multipleEntity2.setProjectUploadBean(result.getData().getProjectUpload().get(i));
                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getProjectUpload().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getProjectUpload().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部下载");
                    searchMore.setMoreType(SearchMultipleEntity.DOWN);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // Progress section. Each top-level entry is a month group that holds a list of
            // children rather than a single bean, so the row's bean is taken from that child list.
            if (result.getData().getProjectProgressLibrary().size() > 0) {//进度库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("进度库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getProjectProgressLibrary().size() >= 3 ? 3 : result.getData().getProjectProgressLibrary().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.PROGRESS);
                    // The group's month is read once per group and written onto its children
                    // below.
                    String month = result.getData().getProjectProgressLibrary().get(i).getMonth();
                    List<ProgressListResult.DataBeanX.DataBean.ChildBean> list = result.getData().getProjectProgressLibrary().get(i).getChild();
                    for (int j = 0; j < list.size(); j++) {
                        ProgressListResult.DataBeanX.DataBean.ChildBean childBean = list.get(j);
                        // Only the child at index 0 of each group is stamped with the group's
                        // month.
                        if (j == 0) {
                            childBean.setMonth(month);
                        }
                        multipleEntity2.setProjectProgressLibraryBean(childBean);
                    }
                    multipleEntities.add(multipleEntity2);
                }
                // Same closing rules as the other sections: a divider for exactly three groups,
                // and "view all" plus a divider for four or more.
                if (result.getData().getProjectProgressLibrary().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getProjectProgressLibrary().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部进度");
                    searchMore.setMoreType(SearchMultipleEntity.PROGRESS);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // Meeting section, grouped by month like progress, but here every child gets the
            // month.
            if (result.getData().getProjectMeeting().size() > 0) {//会议库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("会议库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getProjectMeeting().size() >= 3 ? 3 : result.getData().getProjectMeeting().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.MEETING);

                    String month = result.getData().getProjectMeeting().get(i).getMonth();
                    List<MeetingLibResult.DataBean.ChildBean> list = result.getData().getProjectMeeting().get(i).getChild();
                    for (int j = 0; j < list.size(); j++) {
                        MeetingLibResult.DataBean.ChildBean childBean = list.get(j);
                        // Unlike the progress section, the month is set on each child, not only
                        // the first.
                        childBean.setMonth(month);
                        multipleEntity2.setProjectMeeting(childBean);
                    }

                    multipleEntities.add(multipleEntity2);
                }
                if (result.getData().getProjectMeeting().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                // Four or more meeting groups add a "view all" row tagged MEETING, then a divider.
                if (result.getData().getProjectMeeting().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部会议");
                    searchMore.setMoreType(SearchMultipleEntity.MEETING);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // Live section: month groups like meeting, with every child stamped, plus the usual
            // in-loop dividers after the first two groups.
            if (result.getData().getLiveLibrary().size() > 0) {//直播库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("直播库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getLiveLibrary().size() >= 3 ? 3 : result.getData().getLiveLibrary().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.LIVE);

                    // The group month is copied onto each of the group's children in the loop
                    // below.
                    String month = result.getData().getLiveLibrary().get(i).getMonth();
                    List<LiveListResult.DataBean.ChildBean> list = result.getData().getLiveLibrary().get(i).getChild();
                    for (int j = 0; j < list.size(); j++) {
                        LiveListResult.DataBean.ChildBean childBean = list.get(j);
                        childBean.setMonth(month);
                        multipleEntity2.setLiveLibraryBean(childBean);
                    }
                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getLiveLibrary().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getLiveLibrary().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部直播");
                    searchMore.setMoreType(SearchMultipleEntity.LIVE);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }


            // Rating section, the last block added; the same layout as the flat sections, with
            // rows opened by id.
            if (result.getData().getRating().size() > 0) {//评级库
                SearchMultipleEntity multipleEntity = new SearchMultipleEntity(SearchMultipleEntity.TITLE);
                multipleEntity.setTitle("评级库");
                multipleEntities.add(multipleEntity);
                int num = result.getData().getRating().size() >= 3 ? 3 : result.getData().getRating().size();
                for (int i = 0; i < num; i++) {
                    SearchMultipleEntity multipleEntity2 = new SearchMultipleEntity(SearchMultipleEntity.RATING);
                    multipleEntity2.setRatingBean(result.getData().getRating().get(i));

                    multipleEntities.add(multipleEntity2);
                    if (i < 2)
                        multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getRating().size() == 3) {
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
                if (result.getData().getRating().size() >= 4) {
                    SearchMultipleEntity searchMore = new SearchMultipleEntity(SearchMultipleEntity.MORE);
                    searchMore.setMore("查看全部评级");
                    searchMore.setMoreType(SearchMultipleEntity.RATING);
                    multipleEntities.add(searchMore);
                    multipleEntities.add(new SearchMultipleEntity(SearchMultipleEntity.DIVIDER));
                }
            }

            // One refresh after every section is in place, rather than one per added row.
            searchItemRvAdapter.notifyDataSetChanged();
            // Set after the rows are built; when every library came back empty the list has no
            // rows, and the no-data layout is shown in its place.
            searchItemRvAdapter.setEmptyView(R.layout.search_display_no_data);
        }
        // Dismissed whether or not the status was 1000.
        loadingDialog.dismiss();
    }

    /**
     * A failed request only hides the dialog. The list is not cleared here, so the rows from the
     * last successful search stay visible.
     */
    @Override
    public void searchFailed(Throwable e) {
        loadingDialog.dismiss();
    }

    /**
     * Opens a screen chosen by the clicked row's type. Title and divider rows have no case, so
     * clicking them does nothing. Most detail cases pass a single int "id" taken from that row's
     * bean.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions come from the adapter and index multipleEntities directly, which relies on the
        // two lists holding the same rows in the same order.
        switch (multipleEntities.get(position).getType()) {
            case SearchMultipleEntity.DEVELOP:
                Bundle developBundle = new Bundle();
                developBundle.putInt("id", multipleEntities.get(position).getDevelopLibrarie().getDl_id());
                ActivityUtil.startActivity(this, DevelopDetailActivity.class, developBundle);
                break;
            case SearchMultipleEntity.PROJECT:
                Bundle bundle = new Bundle();
                bundle.putInt("id", multipleEntities.get(position).getProjectLibraryBean().getPl_id());
                ActivityUtil.startActivity(this, ProjectLibDetailActivity.class, bundle);
                break;
            case SearchMultipleEntity.CAPITAL:
                Bundle capitalBundle = new Bundle();
                capitalBundle.putInt("id", multipleEntities.get(position).getCapitalLibraryBean().getCl_id());
                ActivityUtil.startActivity(this, CapitalDetailActivity.class, capitalBundle);
                break;
            case SearchMultipleEntity.DOWN:
                Bundle downBundle = new Bundle();
                downBundle.putInt("id", multipleEntities.get(position).getProjectUploadBean().getPu_id());
                ActivityUtil.startActivity(this, DownDetailActivity.class, downBundle);
                break;
            case SearchMultipleEntity.PROGRESS:
                // TextUtils.isEmpty treats both null and "" as empty, so a progress row with no
                // link does nothing when clicked instead of opening a blank browser.
                if (!TextUtils.isEmpty(multipleEntities.get(position).getProjectProgressLibraryBean().getPn_link())) {
                    Bundle proBundle = new Bundle();
                    // Progress rows open a web page rather than a detail screen, passing the link
                    // under "url".
                    proBundle.putString("url", multipleEntities.get(position).getProjectProgressLibraryBean().getPn_link());
                    ActivityUtil.startActivity(this, BrowserActivity.class, proBundle);
                }
                break;
            case SearchMultipleEntity.MEETING:
                Bundle meetBundle = new Bundle();
                meetBundle.putInt("id", multipleEntities.get(position).getProjectMeeting().getPm_id());
                ActivityUtil.startActivity(this, MeetingDetailActivity.class, meetBundle);
                break;
            case SearchMultipleEntity.LIVE:
                Bundle liveBundle = new Bundle();
                // Live rows pass the bean's id; their link is opened separately by
                // onItemChildClick.
                liveBundle.putInt("id", multipleEntities.get(position).getLiveLibraryBean().getId());
                ActivityUtil.startActivity(this, LiveLibDetailActivity.class, liveBundle);
                break;
            case SearchMultipleEntity.RATING:
                Bundle ratingBundle = new Bundle();
                ratingBundle.putInt("id", multipleEntities.get(position).getRatingBean().getId());
                ActivityUtil.startActivity(this, RatingAllDetailActivity.class, ratingBundle);
                break;
            case SearchMultipleEntity.WORK:
                Bundle workBundle = new Bundle();
                workBundle.putInt("id", multipleEntities.get(position).getWorkBean().getWork_id());
                ActivityUtil.startActivity(this, ArticleDetailActivity.class, workBundle);
                break;
            case SearchMultipleEntity.WEB:
                Bundle webBundle = new Bundle();
                webBundle.putInt("id", multipleEntities.get(position).getMediaWebBean().getWeb_id());
                ActivityUtil.startActivity(this, MediaWebDetailActivity.class, webBundle);
                break;
            case SearchMultipleEntity.COMM:
                Bundle commBundle = new Bundle();
                commBundle.putInt("id", multipleEntities.get(position).getMediaCommunityBean().getMc_id());
                ActivityUtil.startActivity(this, MediaCommDetailActivity.class, commBundle);
                break;
            case SearchMultipleEntity.BLOG:
                Bundle blogBundle = new Bundle();
                blogBundle.putInt("id", multipleEntities.get(position).getMediaMicroBlogBean().getMmb_id());
                ActivityUtil.startActivity(this, MediaBlogDetailActivity.class, blogBundle);
                break;
            case SearchMultipleEntity.WECHAT:
                Bundle weixinBundle = new Bundle();
                weixinBundle.putInt("id", multipleEntities.get(position).getMediaWeixinBean().getMw_id());
                ActivityUtil.startActivity(this, MediaWeChatDetailActivity.class, weixinBundle);
                break;
            case SearchMultipleEntity.PRARDROP:
                Bundle airdropBundle = new Bundle();
                // Airdrop rows open ParadropDetailActivity with the act-library bean's al_id.
                airdropBundle.putInt("id", multipleEntities.get(position).getActLibraryBean().getAl_id());
                ActivityUtil.startActivity(this, ParadropDetailActivity.class, airdropBundle);

                break;
            // A "view all" row opens the full list for one section: "keyWords" is the current
            // query and "type" is the more-type set when the row was built.
            case SearchMultipleEntity.MORE:
                Bundle moreBundle = new Bundle();
                moreBundle.putString("keyWords", keyWords);
                moreBundle.putInt("type", multipleEntities.get(position).getMoreType());
                ActivityUtil.startActivity(this, SearchMoreActivity.class, moreBundle);
                break;
        }
    }

    /**
     * Handles clicks on child views inside a row. It acts only when the row's type equals 3: it
     * reads that row's live-library link and opens it in BrowserActivity under "url".
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (multipleEntities.get(position).getType() == 3){
            Bundle liveBundle = new Bundle();
            liveBundle.putString("url",multipleEntities.get(position).getLiveLibraryBean().getLive_link());
            ActivityUtil.startActivity(this,BrowserActivity.class,liveBundle);
        }
    }
}
