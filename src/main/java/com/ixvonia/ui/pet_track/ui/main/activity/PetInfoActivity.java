package com.ixvonia.ui.pet_track.ui.main.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.bean.request.UpdatePetRequest;
import com.ixvonia.ui.pet_track.ui.base.activity.AbsBaseActivity;
import com.ixvonia.ui.pet_track.ui.dialog.AppDialog;
import com.ixvonia.ui.pet_track.ui.main.contract.PetInfoActivityContract;
import com.ixvonia.ui.pet_track.ui.main.presenter.PetInfoActivityPresenter;
import com.ixvonia.ui.pet_track.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 宠物资料: a new pet (extra isNew true, with SCENE_TYPE) is saved in one go by tv_ensure; an existing one (extra pet)
 * is updated field by field as each dialog is confirmed, and can be deleted. Extras: mac, MODIFY_TYPE (1 = a person:
 * man/woman, no sterilization).
 */
public class PetInfoActivity extends AbsBaseActivity<PetInfoActivityPresenter> implements PetInfoActivityContract.View, View.OnClickListener {
    private static final int PHOTO_MAX_SIDE = 1024;

    private boolean isNew;
    private TrackerDeviceInfo pet;
    private int modifyType;
    private String mac;

    private String petName = "";
    private String breed = "";
    private String age = "";
    private String weight = "";
    private String sex = "GG";
    private boolean isSterilization;
    private String avatarUrl;
    private Bitmap photoBitmap;

    private ImageView ivHead;
    private ImageView ivSex;
    private ImageView ivSterilization;
    private TextView tvName;
    private TextView tvType;
    private TextView tvSex;
    private TextView tvAge;
    private TextView tvWeight;

    private ActivityResultLauncher<Void> takePhotoLauncher;
    private ActivityResultLauncher<String> pickPhotoLauncher;
    private ActivityResultLauncher<String> cameraPermissionLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.gy_layout_pet_info;
    }

    @Override
    protected boolean isDarkMode() {
        return false;
    }

    @Override
    protected PetInfoActivityPresenter createPresenter() {
        return new PetInfoActivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNew = getIntent().getBooleanExtra("isNew", true);
        pet = (TrackerDeviceInfo) getIntent().getSerializableExtra("pet");
        modifyType = getIntent().getIntExtra("MODIFY_TYPE", 0);
        mac = getIntent().getStringExtra("mac");
        presenter.setSceneType(getIntent().getStringExtra("SCENE_TYPE"));

        takePhotoLauncher = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onPhotoSelected);
        pickPhotoLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                onPhotoSelected(decodePhoto(uri));
            }
        });
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                takePhotoLauncher.launch(null);
            } else {
                ToastUtils.showShort(R.string.ui_common_tip_open_camera_permission);
            }
        });
        init();
    }

    @Override
    public void init() {
        ivHead = findViewById(R.id.iv_head);
        ivSex = findViewById(R.id.iv_sex);
        ivSterilization = findViewById(R.id.iv_sterilization);
        tvName = findViewById(R.id.tv_pet_name);
        tvType = findViewById(R.id.tv_pet_type);
        tvSex = findViewById(R.id.tv_pet_sex);
        tvAge = findViewById(R.id.tv_pet_age);
        tvWeight = findViewById(R.id.tv_pet_weight);

        findViewById(R.id.iv_back).setOnClickListener(this);
        ivHead.setOnClickListener(this);
        findViewById(R.id.ly_pet_name).setOnClickListener(this);
        findViewById(R.id.ly_pet_type).setOnClickListener(this);
        findViewById(R.id.ly_pet_sex).setOnClickListener(this);
        findViewById(R.id.ly_pet_age).setOnClickListener(this);
        findViewById(R.id.ly_pet_weight).setOnClickListener(this);
        findViewById(R.id.tv_ensure).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);

        if (pet != null) {
            petName = pet.getPetName() == null ? "" : pet.getPetName();
            breed = pet.getBreed() == null ? "" : pet.getBreed();
            age = String.valueOf(pet.getAge());
            weight = pet.getWeight() == null ? "" : pet.getWeight();
            avatarUrl = pet.getAvatar();
            if (!TextUtils.isEmpty(pet.getSex())) {
                sex = pet.getSex();
            }
        }
        tvName.setText(petName);
        tvType.setText(breed);
        tvAge.setText(age);
        tvWeight.setText(weight);
        setSex(sex);
        setIsSterilization(sex.contains("sterilization"));
        Glide.with(this).load(avatarUrl).placeholder(R.drawable.ui_track_item_online).error(R.drawable.ui_track_item_online).into(ivHead);
        showUIByState();
    }

    @Override
    public void showUIByState() {
        findViewById(R.id.tv_ensure).setVisibility(isNew ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_delete).setVisibility(isNew || pet == null ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_sterilization).setVisibility(modifyType == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSex(String sex) {
        this.sex = sex;
        boolean male = sex.contains("GG");
        tvSex.setText(male ? R.string.comm_man : R.string.comm_woman);
        ivSex.setImageResource(male ? R.mipmap.info_male_sel_ic : R.mipmap.info_female_sel_ic);
    }

    @Override
    public void setIsSterilization(boolean isSterilization) {
        this.isSterilization = isSterilization;
        ivSterilization.setImageResource(isSterilization ? R.mipmap.switch_open : R.mipmap.switch_close);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_head) {
            AppDialog.selPicDialog(this, type -> {
                if (type == 1) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        takePhotoLauncher.launch(null);
                    } else {
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                    }
                } else {
                    pickPhotoLauncher.launch("image/*");
                }
            }).show();
        } else if (id == R.id.ly_pet_name) {
            editText(R.id.tv_pet_name_label, petName, false, 20, s -> {
                if (TextUtils.isEmpty(s.trim())) {
                    return;
                }
                petName = s.trim();
                tvName.setText(petName);
                updateIfExisting();
            });
        } else if (id == R.id.ly_pet_type) {
            editText(R.id.tv_pet_type_label, breed, false, 20, s -> {
                breed = s.trim();
                tvType.setText(breed);
                updateIfExisting();
            });
        } else if (id == R.id.ly_pet_age) {
            editText(R.id.tv_pet_age_label, age, true, 3, s -> {
                age = s;
                tvAge.setText(age);
                updateIfExisting();
            });
        } else if (id == R.id.ly_pet_weight) {
            editText(R.id.tv_pet_weight_label, weight, true, 3, s -> {
                weight = s;
                tvWeight.setText(weight);
                updateIfExisting();
            });
        } else if (id == R.id.ly_pet_sex) {
            AppDialog.selSexCenter(this, sex, modifyType, s -> {
                setSex(s);
                setIsSterilization(s.contains("sterilization"));
                updateIfExisting();
            }).show();
        } else if (id == R.id.tv_ensure) {
            if (TextUtils.isEmpty(petName)) {
                findViewById(R.id.ly_pet_name).performClick();
                return;
            }
            if (photoBitmap != null) {
                showLoading();
                presenter.getUploadUrl(mac);
            } else {
                save();
            }
        } else if (id == R.id.tv_delete) {
            AppDialog.delConfirmCenter(this, ((TextView) v).getText().toString(), petName, view -> {
                presenter.delPet(mac, buildUpdateRequest());
                finish();
            }).show();
        }
    }

    private void editText(int labelId, String text, boolean isOnlyNum, int maxLength, AppDialog.EditTextCallback callback) {
        String title = ((TextView) findViewById(labelId)).getText().toString();
        AppDialog.editCenter(this, title, text, isOnlyNum, maxLength, getString(R.string.gy_cancel), getString(R.string.gy_confirm), callback).show();
    }

    /**
     * An existing pet is saved as soon as a field changes; a new one waits for tv_ensure.
     */
    private void updateIfExisting() {
        if (!isNew && pet != null) {
            presenter.updatePet(mac, buildUpdateRequest(), true);
        }
    }

    private UpdatePetRequest buildUpdateRequest() {
        UpdatePetRequest request = new UpdatePetRequest();
        request.setMac(mac);
        request.setPetId(String.valueOf(pet.getPetId()));
        request.setPetName(petName);
        request.setBreed(breed);
        request.setAvatar(avatarUrl);
        request.setSex(sex);
        request.setWeight(weight);
        request.setAge(age);
        return request;
    }

    private void save() {
        if (isNew) {
            presenter.addPet(mac, avatarUrl, petName, breed, weight, age, sex, isSterilization);
        } else {
            updateIfExisting();
        }
    }

    private void onPhotoSelected(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        photoBitmap = bitmap;
        ivHead.setImageBitmap(bitmap);
        // An existing pet gets its new avatar right away; a new one uploads it on tv_ensure.
        if (!isNew && pet != null) {
            showLoading();
            presenter.getUploadUrl(mac);
        }
    }

    private Bitmap decodePhoto(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > PHOTO_MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    @Override
    public void addPetResult(boolean result) {
        if (result) {
            ToastUtils.showShort(R.string.gy_commit_succeed);
            finish();
        }
    }

    @Override
    public void setUploadUrl(String uploadUrl, String currentUrl) {
        avatarUrl = currentUrl;
        presenter.upload(mac, uploadUrl, photoBitmap);
    }

    @Override
    public void uploadSuccess() {
        dismissLoading();
        photoBitmap = null;
        save();
    }
}
