/*
 * Holds the profile being edited as LiveData and works through UserRepository. loadProfile fetches
 * and normalizes the user, uploadAvatar swaps its avatar URL, and saveProfile validates through
 * the ProfileNavigator from getData() before sending the edited user back. Each success also
 * mirrors user fields into AppPreferencesHelper, while failures on load and save are silent.
 */
package com.draroro.android.module_login.profile;

import androidx.lifecycle.MutableLiveData;

import com.zenmemex.android.module_base.model.auth.user.User;
import com.zenmemex.android.module_base.model.auth.user.UserDataSource;
import com.zenmemex.android.module_base.model.auth.user.UserRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.MapUtil;
import com.draroro.android.lib_base.utils.StringUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.bean.Avatar;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class ProfileViewModel extends BaseViewModel<ProfileNavigator> {

    private MutableLiveData<User> userLiveData = new MutableLiveData<>();

    private AppPreferencesHelper preferences;
    private UserRepository userRepository;

    public ProfileViewModel(UserRepository userRepository) {
        // Uses the shared preferences singleton rather than an injected instance.
        preferences = AppPreferencesHelper.getInstance();
        this.userRepository = userRepository;
    }

    public void uploadAvatar(String image) {
        userRepository.uploadImg(image, new UserDataSource.LoadAvatarDataCallback() {
            @Override
            public void onAvatarDataLoadad(Avatar avatar) {
                getLoading().setValue(false);
                LogUtil.info("IMAGE", avatar.getUrl());

                AppPreferencesHelper.getInstance().setCurrentUserAvatar(avatar.getUrl());
                // Preferences get the new URL even when no profile has loaded yet; only the
                // LiveData update is skipped.
                if (userLiveData.getValue() == null) return;
                userLiveData.getValue().setAvatar(avatar.getUrl());
                // Changing the held User does not notify observers, so the same object is set
                // again; setValue must run on the main thread.
                userLiveData.setValue(userLiveData.getValue());
            }

            @Override
            public void onDataNotAvailable() {
                getLoading().setValue(false);
            }
        });

    }

    public MutableLiveData<User> getUserLiveData() {
        return userLiveData;
    }

    public void loadProfile() {
        // getCurrentUserId() must be non-null here.
        userRepository.getProfile(preferences.getCurrentUserId().toString(), new UserDataSource.LoadUserDataCallback() {
            @Override
            public void onUserDataLoaded(User user) {
                // A birthdate carrying the midnight-UTC time suffix keeps only the part before it.
                if (user.getBirthdate() != null && user.getBirthdate().contains("T00:00:00.000Z")) {
                    user.setBirthdate(user.getBirthdate().replace("T00:00:00.000Z", ""));
                }
                AppPreferencesHelper.getInstance().setCurrentUser(StringUtil.toJson(user));
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

                try {
                    // With an empty region the number must start with + to parse. The body skips
                    // the + and the country-code digits: for "+15550100" code 1 has one digit, so
                    // substring(2) gives "5550100".
                    Phonenumber.PhoneNumber numberProto = phoneUtil.parse(user.getPhone(), "");
                    LogUtil.info("User", "binding:" + numberProto.getCountryCode() + "," + user.getPhone().substring(String.valueOf(numberProto.getCountryCode()).length() + 1));

                    user.setCountryCode(numberProto.getCountryCode());
                    user.setPhoneBody(user.getPhone().substring(String.valueOf(numberProto.getCountryCode()).length() + 1));
                } catch (NumberParseException e) {
                    LogUtil.info("User", e.getLocalizedMessage());
                }

                // postValue lets the repository callback arrive on any thread.
                getUserLiveData().postValue(user);

            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }


    public void onAvatarClick() {
        getData().showImagePicker();
    }

    public void finishActivity() {
        BaseApp.getInstance().getCurrentActivity().finish();
    }

    public void onBirthdateClick() {
        getData().showDatePicker();
    }

    public void onCommunityClick() {
        getData().openCommunityPicker();
    }

    public void onGenderClick() {
        getData().showGenderPicker();
    }

    public void saveProfile() {
        // Checks run in order (phone, names, loaded user), and the first failure stops the save.
        if (!getData().isPhoneValid()) {
            ToastUtils.showLong("Invalid Phone Number!");
            return;
        }
        if (!getData().isNameFilled()) {
            ToastUtils.showLong("Name should not be empty!");
            return;
        }

        final User u = getUserLiveData().getValue();
        if (u == null) {
            return;
        }

        u.setPhone(getData().getPhoneNumber());
        // Location is kept as "lat,lng", with "0,0" meaning none; "51.5,-0.1" gives latitude 51.5
        // and longitude -0.1.
        if (!AppPreferencesHelper.getInstance().getLocation().equals("0,0")) {
            String currentLocation = AppPreferencesHelper.getInstance().getLocation();
            String[] currentLoc = currentLocation.split(",");
            LogUtil.info("Location", currentLocation);

            u.setCity(MapUtil.getCity(Double.valueOf(currentLoc[0]), Double.valueOf(currentLoc[1])));
            u.setCountry(MapUtil.getCountry(Double.valueOf(currentLoc[0]), Double.valueOf(currentLoc[1])));

            // Community is filled from the same city lookup as city.
            u.setCommunity(MapUtil.getCity(Double.valueOf(currentLoc[0]), Double.valueOf(currentLoc[1])));

        }
        // On success the name, email and full user JSON are refreshed in preferences; on failure
        // nothing is shown.
        userRepository.updateProfile(u, new UserDataSource.LoadUserDataCallback() {
            @Override
            public void onUserDataLoaded(User user) {
                AppPreferencesHelper.getInstance().setCurrentUserName(user.getFirstName() + " " + user.getLastName());
                AppPreferencesHelper.getInstance().setCurrentUserEmail(user.getEmail());
                AppPreferencesHelper.getInstance().setCurrentUser(StringUtil.toJson(user));
                ToastUtils.showShort("Update successfully");
            }

            @Override
            public void onDataNotAvailable() {
            }
        });

    }
}
