/*
 * Holds one user's profile as Gson maps it from the server's JSON, and also carries the values the
 * registration and profile forms collect. TokenRemoteDataSource.register and
 * UserRemoteDataSource.updateProfile each copy a fixed subset of the getters into request
 * parameters. A new field therefore reaches the server only once it is added there.
 */
package com.zenmemex.android.module_base.model.auth.user;

import com.google.gson.annotations.SerializedName;

/**
 * The user's profile as the server sends it, also the bean of the registration form.
 * passwordConfirm, phoneBody and countryCode are only held on the device.
 */
public class User {
    /**
     * Boxed, so it is null until the server supplies one; String.valueOf in updateProfile turns an
     * unset id into the text "null".
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    /**
     * Sent at registration, where register reads it straight from here.
     */
    @SerializedName("password")
    private String password;

    /**
     * Neither remote source reads this field, so any comparison with password has to happen in the
     * caller.
     */
    private String passwordConfirm;

    /**
     * updateProfile sends this value as it stands; uploadImg instead sends a data URL and returns
     * the server's new value taken from here.
     */
    @SerializedName("avatar")
    private String avatar;

    @SerializedName("user_type")
    private String userType;

    /**
     * Boxed, so an absent value stays null rather than 0.
     */
    @SerializedName("activation_date")
    private Long activationDate;

    /**
     * This field and active are primitives, so a missing key leaves them false, which cannot be
     * told apart from an explicit false.
     */
    @SerializedName("email_verified")
    private boolean emailVerified;

    @SerializedName("active")
    private boolean active;

    @SerializedName("gender")
    private String gender;

    /**
     * Kept as the server's string and sent back unchanged by updateProfile; nothing here parses
     * it.
     */
    @SerializedName("birthdate")
    private String birthdate;

    /**
     * This is the full phone string that updateProfile sends; this class does not combine
     * phoneBody and countryCode into it.
     */
    @SerializedName("phone")
    private String phone;

    private String phoneBody;

    /**
     * A primitive int, so it is 0 until set.
     */
    private int countryCode;

    @SerializedName("city")
    private String city;

    /**
     * Sent at registration and at profile update, like city.
     */
    @SerializedName("country")
    private String country;

    /**
     * Sent by updateProfile but not at registration.
     */
    @SerializedName("community")
    private String community;

    /**
     * Not read by either remote source's requests.
     */
    @SerializedName("app_type")
    private String appType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirm() {
        return passwordConfirm;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Long getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(Long activationDate) {
        this.activationDate = activationDate;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneBody() {
        return phoneBody;
    }

    public void setPhoneBody(String phoneBody) {
        this.phoneBody = phoneBody;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
