/*
 * Turns each login Resource into an action on the given LoginScreenViewModel. A success requests a
 * fake token, an error goes to onLoginFailure, and anything else is dropped.
 */
package app.login;

import app.network.client.Resource;

import com.elvavio.normerex.ui.login.LoginScreenViewModel;

import io.reactivex.functions.Consumer;

public final class LoginViewModelEventObserver<T> implements Consumer<Resource<? extends String>> {
    public final LoginScreenViewModel viewModel;

    public LoginViewModelEventObserver(LoginScreenViewModel loginScreenViewModel) {
        this.viewModel = loginScreenViewModel;
    }

    @Override
    public final void accept(Resource<? extends String> resource) {
        Resource<? extends String> resource2 = resource;
        if (resource2 instanceof Resource.Success) {
            LoginScreenViewModel loginScreenViewModel = this.viewModel;
            // The payload must be a String for the cast to pass; whatever fetchFakeToken returns
            // is passed to keepUntilCleared.
            loginScreenViewModel.keepUntilCleared(loginScreenViewModel.getLogin().fetchFakeToken((String) ((Resource.Success) resource2).getData()));
        } else if (resource2 instanceof Resource.Error) {
            this.viewModel.onLoginFailure((Resource.Error) resource2);
        }
    }
}
