package app.network

import android.net.Uri
import app.download.ProgressListener
import app.network3.SwpFragment
import app.progress.ProgressHelper
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import java.io.File

class DownloadCallback(val fragment: BaseFragment) : ProgressListener,
    v2.w_2 {
    override fun e(
        error: v2.z
    ) {
        val networkErrorInterceptor = error.d
        // 401: the session is no longer valid
        if (networkErrorInterceptor.a == 401) {
            // A 401 requires an SwpFragment. Any other fragment throws ClassCastException here.
            fragment as SwpFragment
            (fragment.activity!!.application as AppApplication)
                .showAlertDialog(
                    fragment.activity,
                    fragment.getString(2131954519),
                    fragment.getString(2131954467),
                    "sessionExpired"
                )
        }
    }

    override fun c(): Int {
        // Same value as f().
        return 50000
    }

    override fun onFileReady(
        mFileSave: File,
        uri: Uri?
    ) {
        // Needs a CapitalGainReportFragment. Any other type throws ClassCastException.
        fragment as CapitalGainReportFragment
        val fileType =
            if (fragment.reportType == "xls") "vnd.ms-excel" else "pdf"
        fragment.clientActivity!!.openDownloadedFile(
            fragment.clientActivity,
            fragment.getString(2131954547),
            fragment.getString(2131954225),
            fileType,
            mFileSave,
            uri
        )
    }



    override fun onLoadingChanged(isLoading: Boolean) {
        // True shows a blocking progress dialog, and false dismisses it.
        if (isLoading) {
            fragment as CapitalGainReportFragment
            ProgressHelper.show(fragment.requireActivity(), fragment.getString(2131954287))
        } else {
            ProgressHelper.dismiss()
        }
    }

    override fun f(): Int {
        return 50000
    }
}
