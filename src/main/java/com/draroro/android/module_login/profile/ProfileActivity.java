/*
 * Shows and edits the signed-in user's profile. It implements ProfileNavigator so ProfileViewModel
 * can read form state and open pickers, and it fills the phone fields from the view model's user
 * LiveData. An avatar change passes a permission check and a bottom sheet, then either uses the
 * camera, writing to a file from createImageFile, or picks content. onActivityResult turns either
 * result into a path, encodes it with BitmapUtils and hands it to uploadAvatar. photoPath links
 * launching the camera to reading its result and survives recreation through the saved-instance
 * bundle.
 */
package com.draroro.android.module_login.profile;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zenmemex.android.module_base.model.auth.user.User;
import com.draroro.android.ViewModelFactory;
import com.draroro.android.lib_base.base.event.BaseActivity;
import com.draroro.android.lib_base.permission.PermissionManager;
import com.draroro.android.lib_base.permission.RequestCallback;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.BitmapUtils;
import com.draroro.android.lib_base.utils.FileUtil;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityProfileBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hbb20.CountryCodePicker;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfileViewModel> implements ProfileNavigator {
    private static final String TAG = ProfileActivity.class.getSimpleName();

    /**
     * Set by createViewModel, which must run before initView uses it.
     */
    ProfileViewModel viewModel;
    CountryCodePicker countryCodePicker;

    EditText phoneEditText;

    /**
     * Changed only by the CountryCodePicker validity listener and read by
     * ProfileViewModel.saveProfile.
     */
    private boolean phoneValid;
    /**
     * Absolute path of the last image file created or resolved; read when a camera or gallery
     * result arrives.
     */
    private String photoPath;
    /**
     * elapsedRealtime of the last accepted date-picker tap; it starts at 0, so the first tap
     * passes.
     */
    private long lastDialogClickTime;


    /**
     * Does nothing when no activity handles image capture; if the file can't be created a toast is
     * shown and the camera is not launched.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go

            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                LogUtil.error(TAG, ex.getMessage());
                ToastUtils.showShort("Camera is not ready");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    try {
                        photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                    } catch (IllegalArgumentException e) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        photoURI = Uri.fromFile(photoFile);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                } else {
                    photoURI = Uri.fromFile(photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                }
                try {
                    // Request code 25 routes the capture to the camera branch of onActivityResult;
                    // the image is written to photoFile, not returned in the result data.
                    startActivityForResult(intent, 25);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("Camera is not ready");
                }

            }
        }
    }

    /**
     * Creates an empty file named IMG_yyyyMMdd_HHmmss_, plus a random part from createTempFile and
     * .jpg, in the app's external Pictures folder, and records its path in photoPath before
     * returning.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        photoPath = image.getAbsolutePath();
        return image;
    }

    private void setupPhoneValidation() {
        countryCodePicker.registerCarrierNumberEditText(phoneEditText);
        // Registering the EditText first lets the picker judge the typed number against the
        // selected country; the listener fires on each change of validity.
        countryCodePicker.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(final boolean isValidNumber) {
                LogUtil.info(ProfileActivity.TAG, "Valid Phone:" + isValidNumber);
                phoneValid = isValidNumber;
            }
        });
    }

    @Override
    public boolean isPhoneValid() {
        return phoneValid;
    }


    @Override
    public void showImagePicker() {
        // All three permissions are requested together, and the bottom sheet is shown only from
        // onGranted.
        PermissionManager permissionManager = PermissionManager.with(this);
        permissionManager.setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionManager.request(new RequestCallback() {
                    @Override
                    public void onGranted() {
                        BottomSheetDialog dialog = new BottomSheetDialog(
                                ProfileActivity.this);
                        View layout = getLayoutInflater().inflate(
                                R.layout.dialog_bottom_sheet_img, null);
                        dialog.setContentView(layout);
                        dialog.show();
                        final TextView cameraTextView = layout.findViewById(R.id.tv_camera);
                        final TextView photoTextView = layout.findViewById(R.id.tv_photo);

                        cameraTextView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                openCamera();
                                // The sheet closes after the camera intent has been started.
                                dialog.cancel();
                            }
                        });
                        photoTextView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {

                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intent, 26);
                                dialog.cancel();
                            }
                        });
                    }
                });
    }


    @Override
    public boolean isNameFilled() {
        // Only emptiness is checked, so a name made of a single space counts as filled.
        return !getBinding().firstNameText.getText().toString().isEmpty() &&
                !getBinding().lastNameText.getText().toString().isEmpty();
    }


    @Override
    public void showGenderPicker() {
        BottomSheetDialog dialog = new BottomSheetDialog(
                ProfileActivity.this);
        View layout = getLayoutInflater().inflate(
                R.layout.dialog_bottom_sheet_gender, null);
        dialog.setContentView(layout);
        dialog.show();
        final TextView maleTextView = layout.findViewById(R.id.tv_male);
        final TextView femaleTextView = layout.findViewById(R.id.tv_female);


        maleTextView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Writes the literal lowercase value into the bound gender field.
                        getBinding().genderText.setText("male");
                        dialog.cancel();
                    }
                });
        femaleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().genderText.setText("female");
                dialog.cancel();
            }
        });

    }

    @Override
    public void openCommunityPicker() {
        // The result comes back under request code 24 and fills the community field.
        RouterUtils.openUpdateProfileForResult(this, "community", 24);
    }

    @Override
    public int getVariableId() {
        // Binding variable that receives the view model in the layout.
        return BR.viewModel;
    }

    @Override
    protected void initView() {
        countryCodePicker = getBinding().countryCodePicker;
        phoneEditText = getBinding().phoneText;

        // Loading starts before the observer is attached; LiveData still delivers the latest value
        // once it is observed.
        viewModel.loadProfile();

        viewModel.getUserLiveData().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                LogUtil.info("User", "user changed: " + user.getPhone() + ", " + user.getPhoneBody());

                // Splits the phone into the picker's country code and the local body, both derived
                // by loadProfile from the stored number.
                countryCodePicker.setCountryForPhoneCode(user.getCountryCode());
                phoneEditText.setText(user.getPhoneBody());
            }
        });
        // Until the picker reports a valid number, phoneValid stays false and saveProfile rejects
        // the form.
        setupPhoneValidation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK, so a cancelled picker or camera leaves the fields
        // unchanged.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            getBinding().firstNameText.setText(data.getStringExtra("first_name"));
            getBinding().lastNameText.setText(data.getStringExtra("last_name"));
        }
        if (requestCode == 23 && resultCode == RESULT_OK) {
            getBinding().phoneText.setText(data.getStringExtra("result"));
        }
        if (requestCode == 24 && resultCode == RESULT_OK) {
            getBinding().communityText.setText(data.getStringExtra("result"));
        }
        // The camera returns no image data; the file is read from photoPath, which may have been
        // restored from saved state after recreation.
        if (requestCode == 25 && resultCode == RESULT_OK) {
            if (photoPath == null) {
                return;
            }
            LogUtil.info(TAG, "Photo Path: " + photoPath);

            String img = BitmapUtils.encodeImage(photoPath);
            // createViewModel returns the activity-scoped instance from ViewModelProviders and
            // attaches this activity as its navigator again.
            createViewModel().uploadAvatar(img);

        }

        if (requestCode == 26 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {

                // Path resolution and image encoding run on the disk IO executor, off the main
                // thread, and uploadAvatar is called from that thread too.
                new AppExecutors().getDiskIOExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // FileUtil.getPath is used from KitKat on and loadDataPath before it; a
                        // null path from either ends the upload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            photoPath = FileUtil.getPath(ProfileActivity.this, uri);
                            LogUtil.info(TAG, "Photo Path: " + photoPath);
                            if (photoPath == null) {
                                return;
                            }
                            String img = BitmapUtils.encodeImage(photoPath);

                            createViewModel().uploadAvatar(img);
                        } else {
                            photoPath = FileUtil.loadDataPath(ProfileActivity.this, uri);
                            LogUtil.info(TAG, "Photo Path: " + photoPath);
                            if (photoPath == null) {
                                return;
                            }
                            String img = BitmapUtils.encodeImage(photoPath);

                            createViewModel().uploadAvatar(img);
                        }
                    }
                });

            }
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps photoPath across recreation while the camera app is in front, so the capture
        // result can still find its file.
        outState.putString("photo_path", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photo_path");
    }

    @Override
    public String getPhoneNumber() {
        // Joins the picker's code with the raw field text, e.g. "+1" and "5550100" give
        // "+15550100", with no separator or trimming.
        return countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEditText.getText().toString();
    }

    @Override
    public void showDatePicker() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastDialogClickTime < 1000L) {
            return;
        }
        // The time is stored only for accepted taps, and elapsedRealtime ignores wall-clock
        // changes; a tap 600 ms after the last accepted one returns early.
        lastDialogClickTime = SystemClock.elapsedRealtime();

        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence the +1; parts are not zero-padded, so month
                // index 2 and day 5 are written as 3 and 5.
                getBinding().birthdateText.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, year, month, day);
        //设置最大日期
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Dates later than now can't be picked.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    @Override
    public ProfileViewModel createViewModel() {
        // ViewModelProviders keeps one instance per activity, so repeated calls return the same
        // view model and only re-attach the navigator.
        viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(ProfileViewModel.class);
        viewModel.setData(this);
        return viewModel;
    }

}
