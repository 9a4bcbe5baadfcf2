package ai.coaching.advise.gurus.appfinity

import android.annotation.SuppressLint
import ai.coaching.advise.gurus.R
import android.content.Context
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import unnamed.AppfinityCatalog
import unnamed.Logger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class AppfinityViewModel constructor ( context: Context) : ViewModel() {
  /**
   * Starts empty, so observers get an empty list before any load completes.
   */
  val items = MutableStateFlow(emptyList<Any>())

  val client = HttpClient(OkHttp) {
  }

  /** Where the catalog is served (setting appfinity_apps_url). */
  private val appsUrl: String = context.getString(R.string.appfinity_apps_url)

  init {
    // Loading starts as soon as the view model is created.
    loadApps()
  }

  fun loadApps() {
    // The work runs on the IO dispatcher and is cancelled when the view model is cleared.
    viewModelScope.launch(Dispatchers.IO) {
      // The catalog is a JSON list of apps; a failed load leaves the list as it was.
      runCatching { AppfinityCatalog.parse(client.get(appsUrl).bodyAsText()) }
        .onSuccess { items.value = it }
        .onFailure { Logger.error("Appfinity apps not loaded from $appsUrl", it) }
    }
  }

  /** The client's connection pool and threads go with the view model. */
  override fun onCleared() {
    client.close()
  }
}
