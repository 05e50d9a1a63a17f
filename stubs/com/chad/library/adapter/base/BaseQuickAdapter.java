// Stand-in for com.chad.library's BaseQuickAdapter (no registry here serves it), written from this app's calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list and an item layout. Rows are bound by {@link #convert}.
 * An optional header row and footer row (each holding the added views) wrap the data rows;
 * an empty view, when set, is the only row while the data is empty. Click positions index the data.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_FOOTER = 0x10000222;
    private static final int TYPE_EMPTY = 0x10000333;

    protected Context mContext;
    private final int mLayoutResId;
    private final List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private View mEmptyView;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;
    /** The data's size when the last next page was asked for. */
    private int mLoadingFrom;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Appends the items and notifies their insertion (a full change if they replace the empty view). */
    public void addData(List<T> newData) {
        boolean wasEmptyView = showsEmptyView();
        int start = mData.size();
        mData.addAll(newData);
        if (wasEmptyView) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderCount() + start, newData.size());
        }
    }

    /** Remembers the list and shows this adapter in it. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** The layout is inflated against the bound RecyclerView (see bindToRecyclerView). */
    public void setEmptyView(int layoutResId) {
        setEmptyView(LayoutInflater.from(mRecyclerView.getContext()).inflate(layoutResId, mRecyclerView, false));
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = wrapper(header.getContext());
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = wrapper(footer.getContext());
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    private static LinearLayout wrapper(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private int getHeaderCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showsEmptyView() {
        return mEmptyView != null && mData.isEmpty();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** Asks for the next page when the last data row is bound, until loadMoreComplete/loadMoreFail. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mRecyclerView = recyclerView;
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
    }

    /** Ends the request; rows added to the data meanwhile show, as the library's load-more row shows them when it changes. */
    public void loadMoreComplete() {
        mLoading = false;
        if (mData.size() != mLoadingFrom) {
            notifyDataSetChanged();
        }
    }

    /** Ends the request; the next one comes when the last row is bound again. */
    public void loadMoreFail() {
        // No failure row is drawn in this stub, unlike the library, whose load-more row shows the
        // failure and asks for the page again when it is tapped.
        mLoading = false;
    }

    /** Ends the request; no next page is asked for until load-more is enabled again. */
    public void loadMoreEnd() {
        mLoading = false;
        mLoadMoreEnable = false;
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        // No load-more row is counted in this stub, unlike the library, which adds one after the
        // footer while loading more is on, showing the loading, failed or no-more state.
        return getHeaderCount() + mData.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return TYPE_EMPTY;
        }
        int index = position - getHeaderCount();
        if (index < 0) {
            return TYPE_HEADER;
        }
        if (index >= mData.size()) {
            return TYPE_FOOTER;
        }
        return itemViewType(index);
    }

    /** The view type of data row {@code index}; subclasses with several layouts override it. */
    int itemViewType(int index) {
        return 0;
    }

    /** The layout of a data row of this view type. */
    int layoutFor(int viewType) {
        return mLayoutResId;
    }

    /** Binds a data row; section adapters override it for their header rows. */
    void bind(K holder, T item) {
        convert(holder, item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                view = detach(mHeaderLayout);
                break;
            case TYPE_FOOTER:
                view = detach(mFooterLayout);
                break;
            case TYPE_EMPTY:
                view = detach(mEmptyView);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false);
        }
        final K holder = (K) new BaseViewHolder(view);
        holder.setAdapter(this);
        if (viewType != TYPE_HEADER && viewType != TYPE_FOOTER && viewType != TYPE_EMPTY) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = dataIndex(holder);
                    if (mOnItemClickListener != null && position >= 0) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    /** A shared view can sit in one parent only; take it out of an old holder. */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_HEADER || type == TYPE_FOOTER || type == TYPE_EMPTY) {
            return;
        }
        int index = position - getHeaderCount();
        bind(holder, mData.get(index));
        if (index == mData.size() - 1 && mLoadMoreEnable && mLoadMoreListener != null && !mLoading) {
            mLoading = true;
            mLoadingFrom = mData.size();
            // The listener may change the data; not while the list is laying out.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    /** Converts a holder's layout position to a data index. */
    int dataIndex(BaseViewHolder holder) {
        return holder.getLayoutPosition() - getHeaderCount();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
