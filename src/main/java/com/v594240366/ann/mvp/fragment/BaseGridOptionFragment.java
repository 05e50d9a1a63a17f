/*
 * Shows OptionResultItem entries in a four-column vertical grid, marks the last clicked entry as
 * selected and reports each click to an optional listener. initView creates the list and the
 * adapter, which share one list, and sets mInit. initListener depends on that adapter, so initView
 * has to run first. updateData appends to the shared list only after initialization, and the click
 * handler flips the selector flags in that same list.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.OptionRvAdapter;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.OptionResultItem;

import java.util.ArrayList;
import java.util.List;

public class BaseGridOptionFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    protected OptionRvAdapter optionRvAdapter;
    protected ArrayList<OptionResultItem> optionList;
    /**
     * Index of the entry currently marked selected, or -1 before the first click.
     */
    private int oldPosition = -1;
    @BindView(R.id.option_type_rv)
    RecyclerView optionTypeRv;
    private OnOptionItemClickListener onOptionItemClickListener;
    /**
     * Becomes true at the end of initView; until then updateData throws away any list it is given
     * instead of holding it for later.
     */
    private boolean mInit=false;

    public static BaseGridOptionFragment newInstance() {

        return new BaseGridOptionFragment();
    }

    @Override
    protected void initVar() {

    }

    @Override
    public void initView() {

        // The adapter keeps this same list, so updateData and the click handler change what it
        // displays simply by editing optionList and sending notifications.
        optionList = new ArrayList<>();
        optionRvAdapter = new OptionRvAdapter(R.layout.option_grid_item, optionList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        optionTypeRv.setLayoutManager(manager);
        optionTypeRv.setAdapter(optionRvAdapter);
        mInit=true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_option_grid;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Needs the adapter that initView creates; called before initView, this hits a null
        // adapter.
        optionRvAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows every entry twice.
     */
    public void updateData(List<OptionResultItem> list) {
        if(mInit){
            optionList.addAll(list);
            optionRvAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears the previous selection before marking the new one; for example, a click on 2
        // followed by a click on 5 clears 2 and sets 5. Clicking the same entry twice clears it
        // and sets it again, so it stays selected.
        if (oldPosition != -1) {
            optionList.get(oldPosition).setSelector(false);
            optionRvAdapter.notifyItemChanged(oldPosition, 0);
        }
        oldPosition = position;
        optionList.get(position).setSelector(true);
        optionRvAdapter.notifyItemChanged(position, 0);
        // The listener is optional; with none set, clicks only change the selection.
        if (onOptionItemClickListener != null) {
            onOptionItemClickListener.onOptionItemClick(optionList.get(position));
        }
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    public void setOnOptionItemClickListener(OnOptionItemClickListener onOptionItemClickListener) {
        this.onOptionItemClickListener = onOptionItemClickListener;
    }

    public interface OnOptionItemClickListener {
        void onOptionItemClick(OptionResultItem optionResultItem);
    }
}
