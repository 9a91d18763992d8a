/*
 * Handles each login Resource it receives by driving the given LoginScreenViewModel. A success
 * starts fetching a fake token, and an error is reported as a login failure.
 */
package app.login;

import app.network.client.Resource;

import com.elvavio.normerex.ui.login.LoginScreenViewModel;

import io.reactivex.functions.Consumer;

public final class LoginViewModelEventConsumer<T> implements Consumer<Resource<? extends String>> {
    public final LoginScreenViewModel viewModel;

    public LoginViewModelEventConsumer(LoginScreenViewModel loginScreenViewModel) {
        this.viewModel = loginScreenViewModel;
    }

    @Override
    public final void accept(Resource<? extends String> resource) {
        Resource<? extends String> resource2 = resource;
        // Any Resource that is neither Success nor Error is ignored, so intermediate states
        // trigger no call.
        if (resource2 instanceof Resource.Success) {
            LoginScreenViewModel loginScreenViewModel = this.viewModel;
            // The success data is cast to String for fetchFakeToken, and its return value is
            // handed to keepUntilCleared on the same view model.
            loginScreenViewModel.keepUntilCleared(loginScreenViewModel.getLogin().fetchFakeToken((String) ((Resource.Success) resource2).getData()));
        } else if (resource2 instanceof Resource.Error) {
            this.viewModel.onLoginFailure((Resource.Error) resource2);
        }
    }
}
