/*
 * Lets the user pick or shoot a new avatar, previews it, and uploads it and updates the profile
 * when the toolbar subtitle is tapped. TakePhoto is created lazily in getTakePhoto and needs its
 * lifecycle calls forwarded from onCreate, onSaveInstanceState, onActivityResult and
 * onRequestPermissionsResult. It reports back through takeSuccess, takeFail or takeCancel.
 * photoPath carries the chosen file between the preview, the upload and the final save. The upload
 * runs as a chain of UserPresenter callbacks: loadingAvatarWebResult leads to
 * updateUserInfoResult, which leads to userInfoResult, and loadingDialog stays up across the
 * chain.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.LoadingAvatarWebResult;
import com.v594240366.ann.entity.UpdateUserInfoResult;
import com.v594240366.ann.entity.UserInfoResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.UserPresenter;
import com.v594240366.ann.mvp.view.SettingAvatarView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingAvatarActivity extends BXBBaseActivity implements TakePhoto.TakeResultListener, InvokeListener,SettingAvatarView {

    private static final int CROP_PICTURE=2;
    private static final int RESULT_IMAGE=100;
    private TakePhoto takePhoto;
    /**
     * Set only while a permission request is pending, so onRequestPermissionsResult can resume the
     * TakePhoto call that was waiting.
     */
    private InvokeParam invokeParam;
    private  Uri imageUri,cropImageUri;
    private CompressConfig compressConfig;
    private LoadingDialog loadingDialog;
    /**
     * Starts as the stored AvatarPath and is replaced by each successful pick; the upload reads it
     * at the moment of the tap.
     */
    private String photoPath="";
    private RequestOptions options;
    private UserPresenter userPresenter;


    @BindView(R.id.setting_avatar_iv_show)
    CircleImageView settingAvatarIvShow;
    @BindView(R.id.setting_avatar_tb)
    CustomDetailToolBar settingAvatarTb;
    @BindView(R.id.setting_avatar_tv_album)
    TextView settingAvatarTvAlbum;
    @BindView(R.id.setting_avatar_tv_shoot)
    TextView settingAvatarTvShoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto receives the saved state before initTakePhoto configures it, so a recreated
        // activity can restore a pick that was in progress.
        getTakePhoto().onCreate(savedInstanceState);
        initTakePhoto();
    }
    @Override
    public void initVar() {
        super.initVar();
        loadingDialog=new LoadingDialog(mContext);
        // Not cancelable, so the user cannot close it mid-upload; the callbacks below dismiss it
        // at the step where the chain stops.
        loadingDialog.setCancelable(false);
        userPresenter=new UserPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // attachView has to come before any presenter request, and detachView in onDestroy is its
        // pair.
        userPresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        photoPath=SpUtil.getString("AvatarPath","");
        // The error image is shown when photoPath cannot be loaded; takeSuccess reuses these
        // options for later previews.
        options=new RequestOptions().error(R.mipmap.login_iv_icon);
        Glide.with(this).load(photoPath).apply(options).into(settingAvatarIvShow);
    }

    @Override
    public void initListener() {
        super.initListener();
        settingAvatarTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        settingAvatarTb.setOnSubTitleClickListener(new CustomDetailToolBar.OnSubTitleClickListener() {
            @Override
            public void onSubTitle() {
                // The dialog goes up before any work starts. Here only the catch path dismisses
                // it; on success that is left to the presenter callbacks.
                loadingDialog.show();
                try {
                    // Any exception from compression or from building the request lands in the
                    // catch, which shows the failure toast.
                    File file=new File(photoPath);
                    //压缩为最大100x100的PNG，输出到公共图片目录
                    File compressedFile=new Compressor(mContext).setMaxWidth(100)
                                                                .setMaxHeight(100)
                                                                .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(
                                    Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .compressToFile(file);
                    //以multipart形式上传头像
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
                    // The part is named "file" and carries the original file's name, while its
                    // body is the compressed PNG.
                    MultipartBody.Part part= MultipartBody.Part.createFormData("file",  file.getName(), requestFile);
                    userPresenter.fetchLoadingAvatarWebResult(part);
                } catch (Exception e) {
                    ToastUtil.showToast("图片加载失败");
                    loadingDialog.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }
    @OnClick({R.id.setting_avatar_tv_album, R.id.setting_avatar_tv_shoot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_avatar_tv_album://打开相册
                // A fresh file URI is made on each pick, so a new pick writes to a new file.
                imageUri=getImageCropUri();
                // Turns off the library's own crop tool for this pick, even though initTakePhoto
                // built cropOptions with it on.
                cropOptions.setWithOwnCrop(false);
                getTakePhoto().onPickFromGalleryWithCrop(imageUri,cropOptions);
                break;
            case R.id.setting_avatar_tv_shoot://启动相机
                imageUri=getImageCropUri();
                cropOptions.setWithOwnCrop(false);
                getTakePhoto().onPickFromCaptureWithCrop(imageUri,cropOptions);
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        //赋值操作
        photoPath= result.getImage().getOriginalPath();
        // The preview uses the picked image's original path, and the later upload compresses from
        // that same file.
        Glide.with(this).load(photoPath).apply(options).into(settingAvatarIvShow);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showToast("图片加载失败");
    }

    /**
     * Cancelling leaves photoPath and the preview as they were.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is being shown; the call is stored so it can resume once
        // the result comes back.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_setting_avatar;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to TakePhoto so it can process the gallery, camera and crop results it
        // started.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler, so its calls pass the
        // permission check in invoke before running.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    private CropOptions cropOptions;
    //初始化图片
    private void initTakePhoto() {
        takePhoto = getTakePhoto();
        int size =2048;//最大文件大小
        int width=800;
        int height=800;
        cropOptions = new CropOptions.Builder().setWithOwnCrop(true).create();
        //配置压缩参数
        compressConfig = new CompressConfig.Builder().setMaxSize(size).setMaxPixel(width >= height ? width : height).create();
        takePhoto.onEnableCompress(compressConfig, true);//是否显示进度条
    }
    /**
     * 裁剪图片输入保存位置路径
     */
    private Uri getImageCropUri() {
        // The file sits in a bixiaobai folder on external storage and is named avatar +
        // SystemClock.currentThreadTimeMillis(), the calling thread's running time in
        // milliseconds, + .jpg.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/bixiaobai/"+ "avatar"+SystemClock.currentThreadTimeMillis() + ".jpg");
        // Creates the parent folder the first time, before the URI is handed to TakePhoto.
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public void loadingAvatarWebResult(LoadingAvatarWebResult loadingAvatarWebResult) {
        // Only a result of "1" moves on. The avatar URL is web followed by file, so a web of "a/"
        // and a file of "b.png" give "a/b.png".
        if(loadingAvatarWebResult.getResult().equals("1")){
            if (AppUtil.Login()){
                String avatarUrl=loadingAvatarWebResult.getWeb()+loadingAvatarWebResult.getFile();
                // Without a stored UserId, -1 is sent as the user id.
                int userId=SpUtil.getInt("UserId",-1);
                String signature=SpUtil.getString("UserName","");
                userPresenter.updateUserInfoResult(this,userId,signature,avatarUrl);
            }else {
                loadingDialog.dismiss();
            }
        }else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void updateUserInfoResult(UpdateUserInfoResult updateUserInfoResult) {
            // The server message is shown whatever the status; only status 1000 goes on to fetch
            // the profile again.
            ToastUtil.showToast(updateUserInfoResult.getMessage());
            if(updateUserInfoResult.getStatus()==1000){
                userPresenter.fetchUserInfoResult(this,SpUtil.getInt("UserId",-1));
            }else {
                loadingDialog.dismiss();
            }
    }

    @Override
    public void userInfoResult(UserInfoResult userInfoResult) {
        // The dialog closes here whatever the status. On 1000 the local path and the server's
        // avatar URL are saved and the screen closes; otherwise it stays open.
        loadingDialog.dismiss();
        if(userInfoResult.getStatus()==1000){
            SpUtil.putString("AvatarPath",photoPath);
            SpUtil.putString("NetPath",userInfoResult.getData().getAvatar());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a destroyed
        // view.
        userPresenter.detachView(this);
        super.onDestroy();
    }
}
