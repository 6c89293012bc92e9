/*
 * Checks incoming auth requests and forwards each one to the AuthService built in the constructor.
 * Each public method checks the request, the fields it needs and the callback. It then wraps the
 * callback in a ResultCallbackWrapper that logs through LOGGER and passes the request to the
 * service's AuthApi with a CallbackDispatcher. The dispatcher's last argument differs per
 * operation (3, 0, 1 or 2). Results arrive only through that callback, since the methods
 * themselves return nothing.
 */
package app.auth.internal;

import android.content.Context;

import appcore.AppInstance;
import authapi.AuthCredential;
import authapi.SessionCredential;
import common.Preconditions;
import logging.Logger;

public final class AuthRequestDispatcher {
    public static final Logger LOGGER = new Logger("FirebaseAuth", "FirebaseAuthFallback:");

    public final AuthService authService;

    public AuthRequestDispatcher(AppInstance app) {
        Preconditions.checkNotNull(app);
        // ensureActive runs before the context is read, and the service is then built from a
        // request builder tied to this app and the registry singleton.
        app.ensureActive();
        Context context = app.context;
        Preconditions.checkNotNull(context);
        AuthRequestBuilder builder = new AuthRequestBuilder(app, ComponentRegistry.getInstance());
        this.authService = new AuthService(builder);
        // The FallbackStore is created only for what its constructor does; no reference to it is
        // kept.
        new FallbackStore(context);
    }

    public final void confirmAction(ActionCodeRequest request, CallbackListener callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(request.actionRequest);
        Preconditions.checkNotNull(callback);
        AuthService authService = this.authService;
        ActionRequest actionCodeRequest = request.actionRequest;
        ResultCallbackWrapper resultCallbackWrapper = new ResultCallbackWrapper(callback, LOGGER);
        // Calling getClass() on the local only throws NullPointerException if authService were
        // null; it has no other effect.
        authService.getClass();
        Preconditions.checkNotNull(actionCodeRequest);
        // The flag is set on the caller's own ActionRequest object, so the change is still visible
        // to the caller after this call.
        actionCodeRequest.enabled = true;
        ((AuthApi) authService.api).executeAction(actionCodeRequest, new CallbackDispatcher(authService, resultCallbackWrapper, 3));
    }

    public final void signInWithPhone(PhoneSignInRequest request, CallbackListener callback) {
        Preconditions.checkNotNull(request);
        // The id and code must both be non-empty, while tenantId is passed on without any check.
        Preconditions.checkNotEmpty(request.verificationId);
        Preconditions.checkNotEmpty(request.verificationCode);
        Preconditions.checkNotNull(callback);
        AuthService authService = this.authService;
        String verificationId = request.verificationId;
        String verificationCode = request.verificationCode;
        String tenantId = request.tenantId;
        ResultCallbackWrapper resultCallbackWrapper = new ResultCallbackWrapper(callback, LOGGER);
        authService.getClass();
        Preconditions.checkNotEmpty(verificationId);
        Preconditions.checkNotEmpty(verificationCode);
        PhoneCredentialRequest phoneCredentialRequest = new PhoneCredentialRequest(verificationId, verificationCode, tenantId);
        ((AuthApi) authService.api).executePhoneRequest(phoneCredentialRequest, new CallbackDispatcher(authService, resultCallbackWrapper, 0));
    }

    public final void reauthenticate(ReauthRequest request, CallbackListener callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(request.credential);
        Preconditions.checkNotNull(callback);
        AuthService authService = this.authService;
        SessionCredential credential = request.credential;
        ResultCallbackWrapper resultCallbackWrapper = new ResultCallbackWrapper(callback, LOGGER);
        authService.getClass();
        Preconditions.checkNotNull(credential);
        // Token-based credentials take a separate path through withToken, with the callback
        // carried inside a PhoneCredentialRequest tagged 3. Other credentials go out as a
        // VerifyRequest with a null second argument.
        if (credential.usesToken) {
            authService.withToken(credential.token, new PhoneCredentialRequest(authService, credential, resultCallbackWrapper, 3));
            return;
        }
        VerifyRequest verifyRequest = new VerifyRequest(credential, null);
        ((AuthApi) authService.api).executeVerify(verifyRequest, new CallbackDispatcher(authService, resultCallbackWrapper, 1));
    }

    public final void deleteAccount(CredentialRequest request, CallbackListener callback) {
        // Unlike the other methods, this one checks the callback before the request; either being
        // null stops the call before anything is built.
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotNull(request);
        AuthCredential authCredential = request.credential;
        Preconditions.checkNotNull(authCredential);
        AuthService authService = this.authService;
        // The credential is converted before the callback is wrapped, so a failed conversion
        // leaves the callback unused.
        ProviderRequest providerRequest = RequestUtils.toProviderRequest(authCredential);
        ResultCallbackWrapper resultCallbackWrapper = new ResultCallbackWrapper(callback, LOGGER);
        authService.getClass();
        ((AuthApi) authService.api).executeProviderRequest(providerRequest, new CallbackDispatcher(authService, resultCallbackWrapper, 2));
    }
}
