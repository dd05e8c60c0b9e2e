package com.yandex.mobile.ads.mediation.base;

import com.mopub.common.MoPub;
import com.mopub.common.privacy.PersonalInfoManager;

/** Passes the user's consent to personalised ads, when the app gave one, on to MoPub. */
public final class MoPubPrivacyConfigurator {
    public void configureUserConsent(MoPubMediationDataParser requestParams) {
        Boolean consent = requestParams.parseUserConsent();
        PersonalInfoManager manager = MoPub.getPersonalInformationManager();
        if (consent == null || manager == null) return;
        if (consent) manager.grantConsent(); else manager.revokeConsent();
    }
}
