package app.di

import android.content.Context
import backend.BackendConfigProvider
import backend.BackendRegistryProvider
import app.client.ApiClientFactory
import app.client.ClientFactory
import app.client.RepositoryFactory
import app.network.RetryPolicy
import app.network.VolleyError
import app.onboarding4.KraDetailsFragment
import di.InstanceProvider
import di.MemoizedProvider
import app.response.ResponseHandler
import app.response.ResponseInteractor
import app.response.ResponseMapper
import app.storage.CacheManager
import app.storage.StorageRepository
import app.network3.SwpFragment2
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment

/**
 * One object serves two roles: with the no-argument constructor it builds the component graph from
 * a Context held in owner, and with the fragment constructor it handles request errors for that
 * fragment.
 */
class DependencyModule : RetryPolicy {

    val kind: Int

    // Holds the Context when used as a builder, or the fragment when used as a retry policy
    var owner: Any? = null

    /**
     * A builder always has kind 0, so its retry branch would expect a SwpFragment2 if ever called.
     */
    constructor() {
        kind = 0
    }

    /**
     * kind 1 means owner is a KraDetailsFragment; any other kind means it is a SwpFragment2, and
     * retry casts to match.
     */
    constructor(fragment: BaseFragment, kind: Int) {
        this.kind = kind
        owner = fragment
    }

    fun createComponents(): LoadingDialog {
        // owner must be set to a Context first: null throws IllegalStateException, and a
        // non-Context owner throws ClassCastException.
        val context = owner as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val loadingDialog = LoadingDialog()
        // appContext and backendConfigProvider are set on loadingDialog before lines below read
        // them back, so these assignments must stay ahead of the reads.
        loadingDialog.appContext = MemoizedProvider.of(AppContextHolder.instance)
        val instanceProvider = InstanceProvider(context)
        loadingDialog.instanceProvider = instanceProvider
        val backendConfigProvider = BackendConfigProvider(instanceProvider)
        loadingDialog.backendConfigProvider = MemoizedProvider.of(
            BackendRegistryProvider(
                instanceProvider,
                backendConfigProvider
            )
        )

        // API and HTTP client
        loadingDialog.apiClientFactory = ApiClientFactory(instanceProvider)
        // apiClientFactory must already be assigned, because the repository factory below is built
        // from it.
        val clientFactory = MemoizedProvider.of(ClientFactory(instanceProvider))

        // Repositories
        val repositoryFactory = MemoizedProvider.of(
            RepositoryFactory(loadingDialog.apiClientFactory, clientFactory)
        )
        loadingDialog.repositoryProvider = repositoryFactory

        // Response and interactor
        val responseMapper = ResponseMapper()
        val responseHandler = ResponseHandler(instanceProvider, repositoryFactory, responseMapper)
        val appContext = loadingDialog.appContext
        val backendRegistryProvider = loadingDialog.backendConfigProvider
        // The same memoized repositoryFactory fills every repository slot here and below, so all
        // consumers share one instance.
        val responseInteractor = ResponseInteractor(
            appContext,
            backendRegistryProvider,
            responseHandler,
            repositoryFactory,
            repositoryFactory
        )

        // Storage and cache
        val storageRepository = StorageRepository(
            instanceProvider,
            backendRegistryProvider,
            repositoryFactory,
            responseHandler,
            appContext,
            repositoryFactory,
            repositoryFactory
        )
        val cacheManager = CacheManager(
            appContext,
            repositoryFactory,
            responseHandler,
            repositoryFactory
        )

        // Final API service
        loadingDialog.apiService = MemoizedProvider.of(
            ApiService(
                responseInteractor,
                storageRepository,
                cacheManager
            )
        )
        return loadingDialog
    }

    /**
     * Returns 50000 for every kind.
     */
    override fun c(): Int {
        when (kind) {
            1 -> return 50000
            else -> return 50000
        }
    }

    /**
     * Only HTTP 401 shows the session-expired dialog; every other error is ignored.
     */
    override fun retry(error: VolleyError) {
        when (kind) {
            1 -> if (error.networkResponse.statusCode == 401) {
                val fragment = owner as KraDetailsFragment
                (fragment.requireActivity().application as AppApplication).showSessionExpiredDialog(
                    fragment.activity,
                    fragment.getString(R.string.session_expired),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
            else -> if (error.networkResponse.statusCode == 401) {
                val fragment = owner as SwpFragment2
                val activity = fragment.activity!!
                (activity.application as AppApplication).showSessionExpiredDialog(
                    fragment.activity,
                    fragment.getString(R.string.session_expired),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
        }
    }

    override fun f(): Int {
        when (kind) {
            1 -> return 50000
            else -> return 50000
        }
    }
}
