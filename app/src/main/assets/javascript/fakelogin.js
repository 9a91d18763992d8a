// Injected by LoginScreen into the sign-in page: hands the page's two forms to the app's
// JavaScript bridge "Android" (onLogin(email), onQuickLogin(booking, firstName, lastName)).
(function () {
    var emailForm = document.getElementById('email-login');
    if (emailForm) {
        emailForm.onsubmit = function (event) {
            event.preventDefault();
            Android.onLogin(emailForm.elements['email'].value);
        };
    }
    var quickForm = document.getElementById('quick-login');
    if (quickForm) {
        quickForm.onsubmit = function (event) {
            event.preventDefault();
            Android.onQuickLogin(quickForm.elements['booking_id'].value,
                    quickForm.elements['first_name'].value,
                    quickForm.elements['last_name'].value);
        };
    }
})();
