package com.syverix.postad.internal.flows.finalstep

import androidx.fragment.app.Fragment
import tj.somon.somontj.model.system.AppSettingsLauncherImpl
import javax.inject.Inject

/**
 * The final server-driven post-ad step; its view model comes from the injected factory.
 */
class PostAdFinalStepBduiFragment : Fragment() {

    @Inject
    lateinit var factory: PostAdFinalStepBduiViewModel.Factory

    @Inject
    lateinit var appSettingLauncher: AppSettingsLauncherImpl
}
