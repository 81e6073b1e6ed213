/*
 * Click handler for LoginFragment buttons, whose kind picks the auth flow to start: kind 0 starts
 * the flow with an email request, and any other kind starts the per-user flow.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy;

import android.view.View;

import com.welvivio.yasnomobile.ui.auth.AuthViewModel;

import account.UserInfo;

import requests.EmailRequest;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i3) {
        kind = i3;
        fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                AuthViewModel createViewModel = fragment.createViewModel();
                UserInfo userInfo = createViewModel.getUserInfo2();
                String str;
                // With no user info, or a null email, an empty string is sent, so the request is
                // always built; for example, null user info gives an EmailRequest over "".
                if (userInfo == null || (str = userInfo.email) == null) {
                    str = "";
                }
                EmailRequest emailRequest = new EmailRequest(str);
                createViewModel.startAuthFlow(emailRequest);
                return;
            default:
                fragment.createViewModel().startAuthFlowForUser();
        }
    }
}
