/*
 * View states published by the resort repository: a loading flag and a progress amount.
 */
package app.resort.data

sealed class ViewState {
    data class LoadingState(val isLoading: Boolean) : ViewState()
    class Progress(val amount: Double) : ViewState()
}
