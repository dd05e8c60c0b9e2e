package com.syverix.postad.internal.flows.video

import androidx.fragment.app.Fragment
import tj.somon.somontj.model.system.AppSettingsLauncherImpl
import javax.inject.Inject

/**
 * The post-ad step that uploads the video; its view model comes from the injected factory.
 */
class UploadVideoFlowFragment : Fragment() {

    @Inject
    lateinit var factory: UploadVideoViewModel.Factory

    @Inject
    lateinit var appSettingLauncher: AppSettingsLauncherImpl
}
