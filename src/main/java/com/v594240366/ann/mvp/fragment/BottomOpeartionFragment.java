/*
 * Bottom action bar for a library detail screen, with a like button, a customer chat button and a
 * share button. newInstance stores lib and id in the arguments. initVar reads them back and loads
 * the locally stored like row, initView sets the like flag and icon from that row, and initData
 * fills the request map with the table and field names that match lib. A like click sends that map
 * through LikePresenter, and detailLikeResult applies the server's answer to the flag, the icon
 * and the SQLite copy. update supplies the text and image that the share dialog shows.
 */
package com.v594240366.ann.mvp.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.db.LikeEntity;
import com.v594240366.ann.entity.LikeResult;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.presenter.LikePresenter;
import com.v594240366.ann.mvp.view.DetailOpeartionView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.SQLiteUtil;
import com.v594240366.ann.utils.ToastUtil;

import java.util.HashMap;

public class BottomOpeartionFragment extends BaseFragment implements DetailOpeartionView {

    /**
     * Request code sent with the storage permission request in conversationWrapper.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    @BindView(R.id.detail_iv_good)
    ImageView detailIvGood;
    @BindView(R.id.detail_iv_server)
    ImageView detailIvServer;
    @BindView(R.id.detail_iv_share)
    ImageView detailIvShare;
    private LikePresenter likePresenter;
    /**
     * Mirrors the locally stored like: true while a row for this lib and id exists. It changes
     * only in initView and on a successful server answer.
     */
    private boolean like = false;
    private int id;
    private String lib;
    /**
     * Parameters for the like request. initData fills table, field, count_field and id once, and
     * each click overwrites only type, so the same map is reused on every click.
     */
    private HashMap<String, String> hashMap;
    /**
     * Stored row for this lib and id. Its lib is empty when nothing is stored, and a click that
     * asks to like fills lib and pid so that addLike can store it.
     */
    private LikeEntity likeEntity;
    private ShareDialog shareDialog;
    private String des;
    private String title;
    private String imageUrl;
    /**
     * Label for the library kind, chosen from lib in initData and passed to the share dialog.
     */
    private String type;

    public BottomOpeartionFragment() {
    }

    /**
     * lib picks the server table in initData, and only paradrop, word, develop or capital give the
     * request its table fields; id is the item's id in that table.
     */
    public static BottomOpeartionFragment newInstance(String lib, int id) {

        BottomOpeartionFragment fragment = new BottomOpeartionFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("lib", lib);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVar() {
        likePresenter = new LikePresenter();
        hashMap = new HashMap<String, String>();
        // initVar needs the arguments that newInstance sets; the empty constructor sets none.
        id = getArguments().getInt("id");
        lib = getArguments().getString("lib");
        shareDialog = new ShareDialog(getActivity());
        likeEntity = SQLiteUtil.getInstance().selectLikeEntity(lib, id);
    }

    @Override
    public void initView() {
        likePresenter.attachView(this);
        // A non-empty lib on the stored row marks an existing like. initVar must have run first so
        // that likeEntity is set.
        if (!(TextUtils.isEmpty(likeEntity.getLib()))) {
            like = true;
            detailIvGood.setImageResource(R.mipmap.lib_bottom_good_focus);
        } else {
            like = false;
            detailIvGood.setImageResource(R.mipmap.lib_bottom_good_normal);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Each known lib maps to its table, its id column and its praise-count column. For
        // example, lib word with id 7 gives table work, field wp_work_id, count_field
        // work_praise_count and id 7. Any other lib leaves those keys out and leaves type null.
        switch (lib) {
            case "paradrop":
                hashMap.put("table", "actLibrary");
                hashMap.put("field", "wp_al_id");
                hashMap.put("count_field", "al_praise_count");
                hashMap.put("id", String.valueOf(id));
                type = "空投库";
                break;
            case "word":
                hashMap.put("table", "work");
                hashMap.put("field", "wp_work_id");
                hashMap.put("count_field", "work_praise_count");
                hashMap.put("id", String.valueOf(id));
                type = "作品库";
                break;
            case "develop":
                hashMap.put("table", "developLibrary");
                hashMap.put("field", "wp_dl_id");
                hashMap.put("count_field", "dl_praise_count");
                hashMap.put("id", String.valueOf(id));
                type = "开发库";
                break;
            case "capital":
                hashMap.put("table", "capitalLibrary");
                hashMap.put("field", "wp_cl_id");
                hashMap.put("count_field", "cl_praise_count");
                hashMap.put("id", String.valueOf(id));
                type = "资本库";
                break;
        }
    }

    @OnClick({R.id.detail_iv_good, R.id.detail_iv_server, R.id.detail_iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_iv_good:
                // Liking needs a logged-in user; otherwise the login screen opens and no request
                // is sent.
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                // like stays as it is until the server answers. Only detailLikeResult changes the
                // flag, the icon and the SQLite row, and only on status 1000.
                boolean wantLike = !like;
                // type 1 asks the server to add the like and type 0 asks it to remove the like.
                // detailLikeResult reads this same key back to learn which of the two succeeded.
                if (wantLike) {
                    likeEntity.setLib(lib);
                    likeEntity.setPid(id);
                    hashMap.put("type", "1");
                } else {
                    hashMap.put("type", "0");
                }
                likePresenter.fetchDetailLikeResult(hashMap);
                break;
            case R.id.detail_iv_server:
                // Below API 23, permissions are granted at install, so the chat opens directly.
                // From 23 on, the storage permission is checked at run time first.
                if (Build.VERSION.SDK_INT < 23) {
                    conversation();
                } else {
                    conversationWrapper();
                }
                break;
            case R.id.detail_iv_share:
                // des, title and imageUrl are null until update() has been called.
                shareDialog.show(id, des, title, imageUrl, type);
                break;
            default:
                break;
        }
    }

    private void conversationWrapper() {
        // When the permission is missing, this call only asks for it and does not open the chat.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) { //进行权限请求
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            conversation();
        }
    }

    private void conversation() {
        // The chat screen opens only after the SDK reports a successful init; a failed init shows
        // nothing.
        MQConfig.init(getActivity(), "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                //启动窗口
                Intent intent = new MQIntentBuilder(mContext).build();
                startActivity(intent);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    @Override
    public void detailLikeResult(LikeResult likeResult) {
        ToastUtil.showToast(likeResult.getMessage());
        if (likeResult.getStatus() == 1000) {
            // The outcome comes from the type sent with the request. So status 1000 for type 1
            // leaves the item liked, and status 1000 for type 0 leaves it unliked.
            like = "1".equals(hashMap.get("type"));
            if (like) {
                detailIvGood.setImageResource(R.mipmap.lib_bottom_good_focus);
                // likeEntity already carries the lib and pid set during the click.
                SQLiteUtil.getInstance().addLike(likeEntity);
            } else {
                detailIvGood.setImageResource(R.mipmap.lib_bottom_good_normal);
                // The row is deleted by its own id, as loaded in initVar.
                SQLiteUtil.getInstance().deleteLike(likeEntity.getId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the attachView call in initView.
        likePresenter.detachView(this);
        super.onDestroyView();
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bottom_opeartion;
    }

    /**
     * Must be called before a share click, or the dialog gets null text and image.
     */
    public void update(String des, String title, String imageUrl) {
        this.des = des;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
