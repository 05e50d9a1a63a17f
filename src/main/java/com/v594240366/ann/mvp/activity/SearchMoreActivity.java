/*
 * Shows one category of paged search results, picked by the "type" intent extra, for the text in
 * the "keyWords" extra. initData fills a shared query map (pageNo, pageSize and keyWords), creates
 * the presenter for that type and asks for the first page. onLoadMore raises pageNo in that same
 * map and calls the same presenter again. Results come back through the typed SearchMoreView
 * callbacks: most defaultRequestSuccess overloads replace the rows in searchMultipleEntities, and
 * each pullLoadSuccess appends to them and closes the load-more footer. Every handler reports the
 * exact changed range to searchItemRvAdapter, and onDestroy detaches the presenter, again chosen
 * by type.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.SearchItemRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.ArticleListResult;
import com.v594240366.ann.entity.CapitalListResult;
import com.v594240366.ann.entity.DevelopListResult;
import com.v594240366.ann.entity.DownLoadListResult;
import com.v594240366.ann.entity.LiveListResult;
import com.v594240366.ann.entity.MediaBlogListResult;
import com.v594240366.ann.entity.MediaCommListResult;
import com.v594240366.ann.entity.MediaWeChatListResult;
import com.v594240366.ann.entity.MediaWebListResult;
import com.v594240366.ann.entity.MeetingLibResult;
import com.v594240366.ann.entity.ParadropListResult;
import com.v594240366.ann.entity.ProgressListResult;
import com.v594240366.ann.entity.ProjectListResult;
import com.v594240366.ann.entity.RatingListResult;
import com.v594240366.ann.mvp.presenter.ArticlePresenter;
import com.v594240366.ann.mvp.presenter.CapitalPresenter;
import com.v594240366.ann.mvp.presenter.DevelopPresenter;
import com.v594240366.ann.mvp.presenter.DownLoadPresenter;
import com.v594240366.ann.mvp.presenter.LivePresenter;
import com.v594240366.ann.mvp.presenter.MediaPresenter;
import com.v594240366.ann.mvp.presenter.MeetingPresenter;
import com.v594240366.ann.mvp.presenter.ParadropPresenter;
import com.v594240366.ann.mvp.presenter.ProgressPresenter;
import com.v594240366.ann.mvp.presenter.ProjectPresenter;
import com.v594240366.ann.mvp.presenter.RatingPresenter;
import com.v594240366.ann.mvp.view.SearchMoreView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.section.SearchMultipleEntity;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every callback works on the same two pieces of state, searchMultipleEntities and page. So one
 * instance serves one result category, and type fixes that category for the activity's whole life.
 */
public class SearchMoreActivity extends BXBBaseActivity implements SearchMoreView {
    /**
     * Holds the query parameters sent with every request. The same map object goes to the first
     * request and to each load-more request. onLoadMore overwrites only pageNo, so pageSize and
     * keyWords keep the values initData gave them.
     */
    private HashMap<String, String> map;
    /**
     * Holds the rows the list shows, in display order. Most first-page handlers clear and refill
     * it, and load-more handlers append to it. Each change is followed by a notify call whose
     * start and count come from this list's size before and after the change.
     */
    private ArrayList<SearchMultipleEntity> searchMultipleEntities;
    /**
     * Title bar: its text becomes the category label followed by the keyword, and its back button
     * finishes the activity.
     */
    @BindView(R.id.search_more_tb)
    CustomDetailToolBar searchMoreTb;
    /**
     * The result list. initView gives it a divider, a vertical LinearLayoutManager and
     * searchItemRvAdapter.
     */
    @BindView(R.id.project_option_result)
    RecyclerView projectOptionResult;
    /**
     * Wraps the result list. Only its load-more gesture sends requests; its pull-to-refresh header
     * is closed at once in initListener.
     */
    @BindView(R.id.project_option_refresh)
    SmartRefreshLayout projectOptionRefresh;
    /**
     * Category of results, read from the "type" intent extra, with -1 when the extra is absent.
     * initData, onLoadMore and onDestroy all switch on it, so the three switches must keep the
     * same cases for the presenter fields to line up.
     */
    private int type;
    /**
     * Search text from the "keyWords" extra. getStringExtra gives null when the extra is missing,
     * and that value then goes into map and is appended to the title.
     */
    private String keyWords;
    /**
     * This is the 1-based page number. It grows once for each load-more pull, and goes back when
     * that pull fails.
     */
    private int page = 1;
    /**
     * Built once in initView over searchMultipleEntities. The handlers never swap in a new
     * adapter; they edit the list and then report row ranges to this one.
     */
    private SearchItemRvAdapter searchItemRvAdapter;
    /**
     * initData sets at most one of these presenter fields for a given type, and onLoadMore and
     * onDestroy call only that one. Every other presenter field stays null for the life of the
     * activity.
     */
    private ProjectPresenter projectPresenter;
    private ParadropPresenter paradropPresenter;
    private MeetingPresenter meetingPresenter;
    private LivePresenter livePresenter;
    private ProgressPresenter progressPresenter;
    private CapitalPresenter capitalPresenter;
    private DevelopPresenter developPresenter;
    /**
     * Shared by the WEB, COMM, BLOG and WECHAT types. Which fetch method is called on it depends
     * on type.
     */
    private MediaPresenter mediaPresenter;
    private ArticlePresenter articlePresenter;
    private DownLoadPresenter downLoadPresenter;
    private RatingPresenter ratingPresenter;
    /**
     * Kept in a field so that initData can remove it again for PROGRESS after initView has added
     * it.
     */
    private DividerItemDecoration decoration;


    @Override
    public int getContentView() {
        return R.layout.activity_search_more;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
        type = getIntent().getIntExtra("type", -1);
        keyWords = getIntent().getStringExtra("keyWords");
        // initView passes searchMultipleEntities to the adapter, and initData writes into map, so
        // both must be created here before either of those runs.
        map = new HashMap<>();
        searchMultipleEntities = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter gets the list that every result handler edits. Rows change by editing
        // searchMultipleEntities and then calling the adapter's notifyItemRange methods, not by
        // handing the adapter new data.
        searchItemRvAdapter = new SearchItemRvAdapter(searchMultipleEntities);
        decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // The divider is drawn with lib_divider. It is added here for every type, and only
        // PROGRESS takes it off later.
        decoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        projectOptionResult.addItemDecoration(decoration);
        // The layout is vertical and not reversed, so position 0 is at the top. That matches the
        // handlers, where index 0 is the first row of the first page.
        projectOptionResult.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        projectOptionResult.setAdapter(searchItemRvAdapter);

        // The toolbar's back action only calls finish; the presenter is detached later in
        // onDestroy.
        searchMoreTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

    }

    /**
     * This method uses map from initVar and decoration from initView, so it must run after both. It
     * creates exactly one presenter, the one matching type, and fires the first request with mode
     * 0. onLoadMore uses mode 1 for later pages. Types 13 to 15, and the -1 default, match no
     * case: no request is made, and the title only gets the keyword appended.
     */
    @Override
    public void initData() {
        super.initData();
        // page is still 1 at this point, so the first request asks for pageNo "1" with 15 rows per
        // page. Every value is stored as a string, because the map holds only strings.
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", "15");
        map.put("keyWords", keyWords);
        // In every case the presenter is created, then attached to this view, then asked to fetch
        // with mode 0, and last the label is set. The attach here is paired with the detachView
        // for the same type in onDestroy.
        switch (type) {
            case SearchMultipleEntity.PROJECT:
                projectPresenter = new ProjectPresenter();
                projectPresenter.attachView(this);
                projectPresenter.fetchProjectListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索项目：");
                break;
            case SearchMultipleEntity.PRARDROP:
                paradropPresenter = new ParadropPresenter();
                paradropPresenter.attachView(this);
                paradropPresenter.fetchParadropListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索空投：");
                break;
            case SearchMultipleEntity.MEETING:
                meetingPresenter = new MeetingPresenter();
                meetingPresenter.attachView(this);
                meetingPresenter.fetchMeetingLibResult(this, 0, map);
                searchMoreTb.setTitleText("搜索会议：");
                break;
            case SearchMultipleEntity.LIVE:
                livePresenter = new LivePresenter();
                livePresenter.attachView(this);
                livePresenter.fetchLiveListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索直播：");
                break;
            case SearchMultipleEntity.PROGRESS:
                progressPresenter = new ProgressPresenter();
                progressPresenter.attachView(this);
                progressPresenter.fetchProgressListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索进度：");
                // PROGRESS is the only type whose rows are shown without the divider that initView
                // added.
                projectOptionResult.removeItemDecoration(decoration);
                break;
            case SearchMultipleEntity.DOWN:
                downLoadPresenter = new DownLoadPresenter();
                downLoadPresenter.attachView(this);
                downLoadPresenter.fetchDownLoadListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索下载：");
                break;
            case SearchMultipleEntity.DEVELOP:
                developPresenter = new DevelopPresenter();
                developPresenter.attachView(this);
                developPresenter.fetchDevelopListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索开发：");
                break;
            case SearchMultipleEntity.CAPITAL:
                capitalPresenter = new CapitalPresenter();
                capitalPresenter.attachView(this);
                capitalPresenter.fetchCapitalListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索资本：");
                break;
            case SearchMultipleEntity.WEB:
                // The four media cases each create a MediaPresenter in the one shared field. They
                // differ only in the fetch method and the label.
                mediaPresenter = new MediaPresenter();
                mediaPresenter.attachView(this);
                mediaPresenter.fetchMediaWebListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索WEB：");
                break;
            case SearchMultipleEntity.COMM:
                mediaPresenter = new MediaPresenter();
                mediaPresenter.attachView(this);
                mediaPresenter.fetchMediaCommListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索社群：");
                break;
            case SearchMultipleEntity.BLOG:
                mediaPresenter = new MediaPresenter();
                mediaPresenter.attachView(this);
                mediaPresenter.fetchMediaBlogListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索博客：");
                break;
            case SearchMultipleEntity.WECHAT:
                mediaPresenter = new MediaPresenter();
                mediaPresenter.attachView(this);
                mediaPresenter.fetchMediaWeChatListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索微信：");
                break;
            case SearchMultipleEntity.WORK:
                articlePresenter = new ArticlePresenter();
                articlePresenter.attachView(this);
                articlePresenter.fetchArticleListResult(this, 0, map);
                searchMoreTb.setTitleText("搜索新闻：");
                break;
            case SearchMultipleEntity.RATING:
                ratingPresenter = new RatingPresenter();
                ratingPresenter.attachView(this);
                ratingPresenter.fetchRatingResult(this, 0, map);
                searchMoreTb.setTitleText("搜索评级：");
                break;
            default:
                break;
        }
        // Runs after the switch so the keyword comes after the category label set by the matching
        // case.
        searchMoreTb.append(keyWords);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each load-more pull asks the presenter that initData created for this type for the next
        // page, using mode 1 and the same map.
        projectOptionRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page goes up before the request, so the request carries the new number. After
                // the first page (1), the first pull sends pageNo 2 and the next one sends 3.
                page++;
                // map is changed in place, and each fetch gets this same object. This put is what
                // moves the query to the next page.
                map.put("pageNo", String.valueOf(page));
                // The cases must match those in initData. A case whose presenter initData did not
                // create would call a method on a null field.
                switch (type) {
                    case SearchMultipleEntity.PROJECT:
                        projectPresenter.fetchProjectListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.PRARDROP:
                        paradropPresenter.fetchParadropListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.MEETING:
                        meetingPresenter.fetchMeetingLibResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.LIVE:
                        livePresenter.fetchLiveListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.PROGRESS:
                        progressPresenter.fetchProgressListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.DOWN:
                        downLoadPresenter.fetchDownLoadListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.DEVELOP:
                        developPresenter.fetchDevelopListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.CAPITAL:
                        capitalPresenter.fetchCapitalListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.WEB:
                        // All four media types use mediaPresenter; only the fetch method differs.
                        mediaPresenter.fetchMediaWebListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.COMM:
                        mediaPresenter.fetchMediaCommListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.BLOG:
                        mediaPresenter.fetchMediaBlogListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.WECHAT:
                        mediaPresenter.fetchMediaWeChatListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.WORK:
                        articlePresenter.fetchArticleListResult(SearchMoreActivity.this, 1, map);
                        break;
                    case SearchMultipleEntity.RATING:
                        ratingPresenter.fetchRatingResult(SearchMoreActivity.this, 1, map);
                        break;
                    default:
                        break;
                }
            }
        });
        // A refresh gesture loads nothing. The header is closed with zero delay, and page, map and
        // the rows stay as they are, so pulling down never resets paging.
        projectOptionRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //这里不用刷新。
                projectOptionRefresh.finishRefresh(0);
            }
        });
    }

    /**
     * Handles the first project page. It reads the old row count, empties the list and reports
     * those rows removed before anything is inserted, so the adapter never sees new rows at
     * positions it still thinks hold old ones. With status 1000, each returned item becomes one
     * PROJECT row and the same count is reported inserted at 0. For example, 5 old rows and 15 new
     * ones give remove(0, 5) and then insert(0, 15).
     */
    @Override
    public void defaultRequestSuccess(ProjectListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        // The removal above happens before this check, so on status 1002 (which shows the server
        // message in a toast) and on any other status, the list stays empty.
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.PROJECT);
                searchMultipleEntity.setProjectLibraryBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(0, result.getData().size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends the next project page. size is read before the loop, so it is the index of the first
     * new row. With 15 rows shown and 15 returned, rows 15 to 29 are reported inserted and the
     * footer finishes as a success.
     */
    @Override
    public void pullLoadSuccess(ProjectListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.PROJECT);
                searchMultipleEntity.setProjectLibraryBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            // finishLoadMore(0, true, true) closes the footer with no delay, as a success, and
            // marks that there is no more data, so SmartRefreshLayout stops offering further
            // pulls.
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            // Any status other than 1000 or 1002 closes the footer as failed.
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Uses the same replace pattern as the project handler, but fills PRARDROP rows through
     * setActLibraryBean. Each returned item is one row, so the insert count is
     * result.getData().size().
     */
    @Override
    public void defaultRequestSuccess(ParadropListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.PRARDROP);
                searchMultipleEntity.setActLibraryBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(0, result.getData().size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends paradrop items at one row per item. For example, 30 rows shown and 7 returned report
     * positions 30 to 36 inserted.
     */
    @Override
    public void pullLoadSuccess(ParadropListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.PRARDROP);
                searchMultipleEntity.setActLibraryBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Handles the first meeting page. Each child becomes its own row, with its group's month
     * copied onto it. The insert count is the number of rows added.
     */
    @Override
    public void defaultRequestSuccess(MeetingLibResult result) {
        // The clear and its removal notice come before the status check, so a response whose
        // status is not 1000 still leaves the list empty.
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                String month = result.getData().get(i).getMonth();
                // getChild is read for each month group, so a group with an empty child list adds
                // no rows.
                List<MeetingLibResult.DataBean.ChildBean> childBeans = result.getData().get(i).getChild();
                for (int j = 0; j < childBeans.size(); j++) {
                    SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.MEETING);
                    MeetingLibResult.DataBean.ChildBean childBean = childBeans.get(j);
                    // setMonth writes onto the child object taken from the response, so the bean
                    // stored in the row carries its group's month.
                    childBean.setMonth(month);
                    searchMultipleEntity.setProjectMeeting(childBean);
                    searchMultipleEntities.add(searchMultipleEntity);
                }
            }
            // For example, two months with 3 and 4 children give insert(0, 7), whereas
            // result.getData().size() would be 2.
            searchItemRvAdapter.notifyItemRangeInserted(0, searchMultipleEntities.size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends the next meeting page the same way the first-page handler builds rows: one row per
     * child, with the group's month copied onto it.
     */
    @Override
    public void pullLoadSuccess(MeetingLibResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                String month = result.getData().get(i).getMonth();
                List<MeetingLibResult.DataBean.ChildBean> childBeans = result.getData().get(i).getChild();
                for (int j = 0; j < childBeans.size(); j++) {
                    SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.MEETING);
                    MeetingLibResult.DataBean.ChildBean childBean = childBeans.get(j);
                    childBean.setMonth(month);
                    searchMultipleEntity.setProjectMeeting(childBean);
                    searchMultipleEntities.add(searchMultipleEntity);
                }
            }
            // The count is how much the list grew. With 15 rows before and groups of 2 and 5
            // children, size is 15 and the list ends at 22, so rows 15 to 21 are reported
            // inserted.
            searchItemRvAdapter.notifyItemRangeInserted(size, searchMultipleEntities.size() - size);
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Handles the first live page with one row per child. The month is copied onto each
     * child, and the insert count is the number of rows added.
     */
    @Override
    public void defaultRequestSuccess(LiveListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                String month = result.getData().get(i).getMonth();
                // Live results have the same nested shape as meeting results: each group has a
                // month and a list of children.
                List<LiveListResult.DataBean.ChildBean> childBeans = result.getData().get(i).getChild();
                for (int j = 0; j < childBeans.size(); j++) {
                    SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.LIVE);
                    LiveListResult.DataBean.ChildBean childBean = childBeans.get(j);
                    childBean.setMonth(month);
                    searchMultipleEntity.setLiveLibraryBean(childBean);
                    searchMultipleEntities.add(searchMultipleEntity);
                }
            }
            // For example, a single month with 6 children gives insert(0, 6).
            searchItemRvAdapter.notifyItemRangeInserted(0, searchMultipleEntities.size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends live children after the current rows; size, read before the loops, marks where the
     * new rows start.
     */
    @Override
    public void pullLoadSuccess(LiveListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                String month = result.getData().get(i).getMonth();
                List<LiveListResult.DataBean.ChildBean> childBeans = result.getData().get(i).getChild();
                for (int j = 0; j < childBeans.size(); j++) {
                    SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.LIVE);
                    LiveListResult.DataBean.ChildBean childBean = childBeans.get(j);
                    childBean.setMonth(month);
                    searchMultipleEntity.setLiveLibraryBean(childBean);
                    searchMultipleEntities.add(searchMultipleEntity);
                }
            }
            // For example, 20 rows before and 4 children added give insert(20, 4).
            searchItemRvAdapter.notifyItemRangeInserted(size, searchMultipleEntities.size() - size);
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Handles the first progress page with one row per child, using the parsed DataBeanX.
     * The insert count is the number of rows added.
     */
    @Override
    public void defaultRequestSuccess(ProgressListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            // result.getData() is written to JSON and parsed back as DataBeanX. The month groups
            // are then read with typed getters through dataBeanX.getData(), not result.getData().
            ProgressListResult.DataBeanX dataBeanX = GsonUtil.fromJson(GsonUtil.toJson(result.getData()),
                    ProgressListResult.DataBeanX.class);
            for (int i = 0; i < dataBeanX.getData().size(); i++) {
                String month = dataBeanX.getData().get(i).getMonth();
                List<ProgressListResult.DataBeanX.DataBean.ChildBean> childBeans = dataBeanX.getData().get(i).getChild();
                for (int j = 0; j < childBeans.size(); j++) {
                    SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.PROGRESS);
                    ProgressListResult.DataBeanX.DataBean.ChildBean childBean = childBeans.get(j);
                    // only the first item of each month carries the month header
                    if (j == 0) {
                        childBean.setMonth(month);
                    }
                    searchMultipleEntity.setProjectProgressLibraryBean(childBean);
                    searchMultipleEntities.add(searchMultipleEntity);
                }
            }
            // For example, months with 2 and 3 children give 5 rows, and only rows 0 and 2 carry a
            // month.
            searchItemRvAdapter.notifyItemRangeInserted(0, searchMultipleEntities.size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends the next progress page, with the same one-row-per-child rule as the first-page
     * handler.
     */
    @Override
    public void pullLoadSuccess(ProgressListResult result) {
        if (result.getStatus() == 1000) {
            // This is the same JSON round trip as in the first-page handler. It runs before size
            // is read but does not touch the list.
            ProgressListResult.DataBeanX dataBeanX = GsonUtil.fromJson(GsonUtil.toJson(result.getData()),
                    ProgressListResult.DataBeanX.class);
            int size = searchMultipleEntities.size();
            for (int i = 0; i < dataBeanX.getData().size(); i++) {
                String month = dataBeanX.getData().get(i).getMonth();
                List<ProgressListResult.DataBeanX.DataBean.ChildBean> childBeans = dataBeanX.getData().get(i).getChild();
                for (int j = 0; j < childBeans.size(); j++) {
                    SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.PROGRESS);
                    ProgressListResult.DataBeanX.DataBean.ChildBean childBean = childBeans.get(j);
                    // only the first item of each month carries the month header
                    if (j == 0) {
                        childBean.setMonth(month);
                    }
                    searchMultipleEntity.setProjectProgressLibraryBean(childBean);
                    searchMultipleEntities.add(searchMultipleEntity);
                }
            }
            // j starts again at 0 for every group on every page, so a month that continues from
            // the previous page gets its label again on its first new row. For example, 15 rows
            // before and one month of 4 children give insert(15, 4), with row 15 carrying the
            // month.
            searchItemRvAdapter.notifyItemRangeInserted(size, searchMultipleEntities.size() - size);
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Replaces the rows with CAPITAL entries, one per returned item. For example, 12 old rows and
     * 3 new ones give remove(0, 12) and then insert(0, 3).
     */
    @Override
    public void defaultRequestSuccess(CapitalListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.CAPITAL);
                searchMultipleEntity.setCapitalLibraryBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(0, result.getData().size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends capital items after the current rows and closes the footer according to status, in
     * the same way as the other load-more handlers.
     */
    @Override
    public void pullLoadSuccess(CapitalListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.CAPITAL);
                searchMultipleEntity.setCapitalLibraryBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Replaces the rows with DEVELOP entries filled through setDevelopLibrarie. An empty data list
     * with status 1000 leaves the list empty and reports insert(0, 0).
     */
    @Override
    public void defaultRequestSuccess(DevelopListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.DEVELOP);
                searchMultipleEntity.setDevelopLibrarie(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(0, result.getData().size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends develop items. For example, 45 rows shown and 15 returned report positions 45 to 59
     * inserted.
     */
    @Override
    public void pullLoadSuccess(DevelopListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.DEVELOP);
                searchMultipleEntity.setDevelopLibrarie(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Replaces the rows with WEB entries filled through setMediaWebBean, one row per returned
     * item.
     */
    @Override
    public void defaultRequestSuccess(MediaWebListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.WEB);
                searchMultipleEntity.setMediaWebBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(0, result.getData().size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends WEB items. size taken before the loop is the start index, and the returned item
     * count is the insert count.
     */
    @Override
    public void pullLoadSuccess(MediaWebListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.WEB);
                searchMultipleEntity.setMediaWebBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Replaces the rows with COMM entries filled through setMediaCommunityBean. A toast appears
     * only for status 1002.
     */
    @Override
    public void defaultRequestSuccess(MediaCommListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.COMM);
                searchMultipleEntity.setMediaCommunityBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(0, result.getData().size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends COMM items and closes the footer: as a success for 1000, as having no more data for
     * 1002, and as failed otherwise.
     */
    @Override
    public void pullLoadSuccess(MediaCommListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.COMM);
                searchMultipleEntity.setMediaCommunityBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Replaces the rows with BLOG entries filled through setMediaMicroBlogBean, one row per item.
     */
    @Override
    public void defaultRequestSuccess(MediaBlogListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.BLOG);
                searchMultipleEntity.setMediaMicroBlogBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(0, result.getData().size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends BLOG items. For example, 15 rows shown and 2 returned give insert(15, 2).
     */
    @Override
    public void pullLoadSuccess(MediaBlogListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.BLOG);
                searchMultipleEntity.setMediaMicroBlogBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Replaces the rows with WECHAT entries filled through setMediaWeixinBean. It uses the same
     * remove-then-insert order as the other first-page handlers.
     */
    @Override
    public void defaultRequestSuccess(MediaWeChatListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.WECHAT);
                searchMultipleEntity.setMediaWeixinBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(0, result.getData().size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends WECHAT items after the current rows.
     */
    @Override
    public void pullLoadSuccess(MediaWeChatListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.WECHAT);
                searchMultipleEntity.setMediaWeixinBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Replaces the rows with WORK entries filled through setWorkBean, one row per returned
     * article.
     */
    @Override
    public void defaultRequestSuccess(ArticleListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.WORK);
                searchMultipleEntity.setWorkBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(0, result.getData().size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends WORK items. For example, 60 rows shown and 15 returned report positions 60 to 74
     * inserted.
     */
    @Override
    public void pullLoadSuccess(ArticleListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.WORK);
                searchMultipleEntity.setWorkBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Replaces the rows with DOWN entries filled through setProjectUploadBean, one row per item.
     */
    @Override
    public void defaultRequestSuccess(DownLoadListResult result) {
        int size = searchMultipleEntities.size();
        searchMultipleEntities.clear();
        searchItemRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.DOWN);
                searchMultipleEntity.setProjectUploadBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(0, result.getData().size());
        } else if (result.getStatus() == 1002) {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Appends DOWN items and closes the load-more footer according to status.
     */
    @Override
    public void pullLoadSuccess(DownLoadListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.DOWN);
                searchMultipleEntity.setProjectUploadBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Unlike the other first-page handlers, this one neither clears the list nor reports removals.
     * It appends at the current end and closes the load-more footer, just as
     * pullLoadSuccess(RatingListResult) does. For example, on an empty list with 15 items
     * returned, it reports positions 0 to 14 inserted. Status 1002 here also marks that there is
     * no more data.
     */
    @Override
    public void defaultRequestSuccess(RatingListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.RATING);
                searchMultipleEntity.setRatingBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Appends rating rows, one per item. For example, 15 rows shown and 15 returned report
     * positions 15 to 29 inserted.
     */
    @Override
    public void pullLoadSuccess(RatingListResult result) {
        if (result.getStatus() == 1000) {
            int size = searchMultipleEntities.size();
            for (int i = 0; i < result.getData().size(); i++) {
                SearchMultipleEntity searchMultipleEntity = new SearchMultipleEntity(SearchMultipleEntity.RATING);
                searchMultipleEntity.setRatingBean(result.getData().get(i));
                searchMultipleEntities.add(searchMultipleEntity);
            }
            searchItemRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    /**
     * Detaches the presenter that initData attached for this type, before super.onDestroy runs.
     * All four media types detach the shared mediaPresenter.
     */
    @Override
    protected void onDestroy() {
        switch (type) {
            case SearchMultipleEntity.PROJECT:
                projectPresenter.detachView(this);
                break;
            case SearchMultipleEntity.PRARDROP:
                paradropPresenter.detachView(this);
                break;
            case SearchMultipleEntity.MEETING:
                meetingPresenter.detachView(this);
                break;
            case SearchMultipleEntity.LIVE:
                livePresenter.detachView(this);
                break;
            case SearchMultipleEntity.PROGRESS:
                progressPresenter.detachView(this);
                break;
            case SearchMultipleEntity.DOWN:
                downLoadPresenter.detachView(this);
                break;
            case SearchMultipleEntity.DEVELOP:
                developPresenter.detachView(this);
                break;
            case SearchMultipleEntity.CAPITAL:
                capitalPresenter.detachView(this);
                break;
            case SearchMultipleEntity.WEB:
                mediaPresenter.detachView(this);
                break;
            case SearchMultipleEntity.COMM:
                mediaPresenter.detachView(this);
                break;
            case SearchMultipleEntity.BLOG:
                mediaPresenter.detachView(this);
                break;
            case SearchMultipleEntity.WECHAT:
                mediaPresenter.detachView(this);
                break;
            case SearchMultipleEntity.WORK:
                articlePresenter.detachView(this);
                break;
            case SearchMultipleEntity.RATING:
                ratingPresenter.detachView(this);
                break;
            default:
                break;
        }
        super.onDestroy();
    }

    @Override
    public void defaultRequestFailed(Throwable e) {

    }

    /**
     * Undoing the increment from onLoadMore makes the next pull ask for the same page again. For
     * example, a failed request for page 3 drops page back to 2, and the next pull sends 3 again.
     * map still holds pageNo 3 until then, but onLoadMore always rewrites it before sending.
     */
    @Override
    public void pullLoadFailed(Throwable e) {
        page--;
        projectOptionRefresh.finishLoadMore(false);
    }
}
