/*
 * Presenter bound to a LoginView at construction; sendLoginNoByPhone accepts a TextView and a
 * phone number.
 */
package com.galletia.user.presenter

import android.widget.TextView

import com.galletia.user.model.LoginView

class LoginPresenter(val loginView: LoginView) {
    fun sendLoginNoByPhone(textView: TextView, phoneNum: String) {

    }
}
