/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. The user's age and gender sent with ad requests.
 */
package com.zalteza.zapr.basesdk.model;

import android.util.Log;

public class UserInfo {
    private int age;
    private String gender;

    public void setAge(int age) {
        Log.i("Zapr", "UserInfo.setAge " + age);
        this.age = age;
    }

    public void setGender(String gender) {
        Log.i("Zapr", "UserInfo.setGender " + gender);
        this.gender = gender;
    }

    @Override
    public String toString() {
        return "UserInfo(age " + age + ", gender " + gender + ")";
    }
}
