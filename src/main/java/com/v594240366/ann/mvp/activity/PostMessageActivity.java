/*
 * Screen for writing a text post with at most one picture. Typing updates a character counter, the
 * picture button opens a single-image crop picker whose compressed file path comes back through
 * onActivityResult, and the toolbar subtitle submits the post. Submitting either sends the text
 * straight to PolicyPresenter, or first uploads the picture and then, in the upload callback,
 * sends the text with the returned image address and the dimensions read when the picture was
 * picked. The fields content, compressPath, options and hashMap carry state between those steps. A
 * global layout listener moves the emoji bar above the soft keyboard, and onDestroy detaches both
 * the presenter and that listener.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.LoadingAvatarWebResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.PolicyPresenter;
import com.v594240366.ann.mvp.view.PostMessageView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PostMessageActivity extends BXBBaseActivity implements PostMessageView, CustomDetailToolBar.OnSubTitleClickListener {

    @BindView(R.id.post_msg_iv_delete)
    ImageView postMsgIvDelete;
    @BindView(R.id.post_msg_et_text)
    EditText postMsgEtText;
    @BindView(R.id.post_msg_tv_number)
    TextView postMsgTvNumber;
    @BindView(R.id.post_msg_iv_picture)
    ImageView postMsgIvPicture;
    @BindView(R.id.post_msg_iv_emoji)
    ImageView postMsgIvEmoji;
    @BindView(R.id.post_msg_rl_emoji)
    RelativeLayout postMsgRlEmoji;
    @BindView(R.id.post_msg_toolbar)
    CustomDetailToolBar postMsgToolbar;
    /**
     * Receives both the upload request and the post request, and reports back through the fetch
     * callbacks below.
     */
    private PolicyPresenter policyPresenter;
    /**
     * Form fields for the post request. The same map object is reused for every submit and passed
     * whole to the presenter.
     */
    private HashMap<String, String> hashMap;
    /**
     * Local path of the picked compressed image. A null value means no picture, and onSubTitle
     * uses this to decide whether an upload must happen first.
     */
    private String compressPath;
    private LoadingDialog loadingDialog;
    /**
     * Trimmed text captured at submit time, kept so the upload callback can add it to the post
     * once the picture is stored.
     */
    private String content;
    /**
     * Bounds-only decode result for the picked image. Only outWidth and outHeight are read, when
     * the post with an image is built.
     */
    private BitmapFactory.Options options;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_post_message;
    }

    /**
     * Creates the presenter, form map and loading dialog that initView and the submit flow rely
     * on.
     */
    @Override
    public void initVar() {
        super.initVar();
        policyPresenter = new PolicyPresenter();
        hashMap = new HashMap<>();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // Attaching this activity as the presenter's view is what routes the fetch callbacks below
        // back here. onDestroy undoes it.
        policyPresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        postMsgEtText.addTextChangedListener(new MsgWatcher());

        postMsgToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        postMsgToolbar.setOnSubTitleClickListener(this);
        // Registered on the editor's tree observer so it runs on every layout pass, including when
        // the keyboard opens or closes. onDestroy removes it from the same observer.
        postMsgEtText.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Estimates the keyboard height as root view height minus the visible frame's bottom minus the
     * navigation bar height. For example, with a root of 1920, a visible bottom of 1100 and a bar
     * of 120, the difference is 700, so the emoji bar gets a 700 bottom margin and is shown. With
     * the keyboard closed and a bottom of 1800, 1920 - 1800 - 120 = 0 and the bar is hidden.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int heightDifference = (getWindow().getDecorView().getRootView().getHeight() - r.bottom) - UIUtil.getNavigationBarHeight();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) postMsgRlEmoji.getLayoutParams();
            lp.bottomMargin = heightDifference;
            postMsgRlEmoji.setLayoutParams(lp);
            // INVISIBLE keeps the bar's layout slot. Any nonzero difference, including a negative
            // one, makes it visible.
            postMsgRlEmoji.setVisibility(heightDifference != 0 ? View.VISIBLE : View.INVISIBLE);
        }
    };

    @OnClick({R.id.post_msg_iv_delete, R.id.post_msg_iv_picture, R.id.post_msg_iv_emoji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing compressPath is what makes the next submit skip the upload. The thumbnail
            // also goes back to the add icon.
            case R.id.post_msg_iv_delete:
//                隐藏图片的
                compressPath = null;
                postMsgIvDelete.setVisibility(View.GONE);
                postMsgIvPicture.setImageResource(R.mipmap.post_msg_picture_add);
                break;
            // Nothing is returned from this call chain; the chosen file arrives later in
            // onActivityResult under CHOOSE_REQUEST.
            case R.id.post_msg_iv_picture:
//                进入相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(1f)// glide 加载图片大小 0~1之间 float
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .withAspectRatio(1, 1)// int 裁剪比例
                        .isGif(false)// 是否显示gif图片 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .showCropFrame(true)// 是否显示裁剪矩形边框 true or false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(200)// 小于200kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            default:
                break;
        }
    }

    /**
     * Validates the text and then branches on compressPath. With a picture, it uploads the file as
     * a multipart part named "file" and leaves the post to fetchLoadingAvatarWebResult. Without
     * one, it posts at once with has_image "0". The dialog shown here is dismissed by whichever
     * callback ends the flow.
     */
    @Override
    public void onSubTitle() {
        content = postMsgEtText.getText().toString().trim();
        // Trimming first means whitespace-only text is rejected too, and in that case the loading
        // dialog is never shown.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("内容不能为空");
            return;
        }
        loadingDialog.show();
        if (compressPath != null) {
            File f = new File(compressPath);
            RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), fileRQ);
            policyPresenter.fetchLoadingAvatarWebResult(body);
        } else {
            hashMap.put("content", content);
            hashMap.put("has_image", "0");
            policyPresenter.fetchPostMessageResult(this, hashMap);
        }
    }

    /**
     * Always shows the server message. Status 1 broadcasts PoseMsgEvent on the default EventBus
     * and closes the screen. Status 10 opens LoginActivity but leaves this screen open. Any other
     * status just dismisses the dialog.
     */
    @Override
    public void fetchPostMessageResult(SimpleItemResult simpleItemResult) {
        ToastUtil.showToast(simpleItemResult.getMessage());
        loadingDialog.dismiss();
        if (simpleItemResult.getStatus() == 1) {
            EventBus.getDefault().post(new EventBusBean.PoseMsgEvent());
            finish();
        } else if (simpleItemResult.getStatus() == 10) {
            ActivityUtil.startActivity(this, LoginActivity.class);
        }
    }

    @Override
    public void fetchPostMessageFailed(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.showToast("发帖失败");
    }

    /**
     * Dismisses the dialog before deciding, so a follow-up post request runs without it. On result
     * "1", the image address is getWeb followed directly by getFile, and the width and height come
     * from the options read when the picture was chosen.
     */
    @Override
    public void fetchLoadingAvatarWebResult(LoadingAvatarWebResult loadingAvatarWebResult) {
        Log.e("qiandroid", GsonUtil.toJson(loadingAvatarWebResult));
        loadingDialog.dismiss();
        if (loadingAvatarWebResult.getResult().equals("1")) {
            String path = loadingAvatarWebResult.getWeb() + loadingAvatarWebResult.getFile();
            hashMap.put("content", content);
            hashMap.put("has_image", "1");
            hashMap.put("image[]", path);
            hashMap.put("myImageWidth", String.valueOf(options.outWidth));
            hashMap.put("myImageheight", String.valueOf(options.outHeight));
            policyPresenter.fetchPostMessageResult(this, hashMap);
        } else {
            ToastUtil.showToast("图片上传失败");
        }

    }

    @Override
    public void fetchLoadingAvatarWebFailed(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.showToast("上传图片失败");
    }

    /**
     * Handles only successful picker results. It takes the first entry, which is the single one
     * the picker allows, reads the image's dimensions, shows the delete button and loads a
     * thumbnail with Glide without animation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
//            图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                compressPath = localMedia.getCompressPath();
                //压缩之后的
                options = getImageWidthHeight(compressPath);
                postMsgIvDelete.setVisibility(View.VISIBLE);
                RequestOptions options1 = new RequestOptions()
                        .dontAnimate();
                Glide.with(mContext).load(compressPath).apply(options1).into(postMsgIvPicture);

            }
        }
    }

    /**
     * With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
     * outHeight, so reading the size allocates no pixel memory. If the file cannot be decoded,
     * both values stay -1.
     */
    public BitmapFactory.Options getImageWidthHeight(String filePath) {
        //只解码图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options;
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter and removes the layout listener before the base teardown, so no
        // late callback reaches a destroyed screen.
        policyPresenter.detachView(this);
        postMsgEtText.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDestroy();
    }

    /**
     * Shows the current length over a fixed 500. For example, 12 characters display "12/500". It
     * only displays the count and does not itself stop input past 500.
     */
    class MsgWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int number = s.length();
            postMsgTvNumber.setText(number + "/" + 500);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
