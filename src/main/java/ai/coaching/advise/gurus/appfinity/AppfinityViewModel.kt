package ai.coaching.advise.gurus.appfinity

import android.annotation.SuppressLint
import android.content.Context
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

  init {
    // Loading starts as soon as the view model is created.
    loadApps()
  }

  fun loadApps() {
    // The work runs on the IO dispatcher and is cancelled when the view model is cleared.
    viewModelScope.launch(Dispatchers.IO) {
    }
  }
}
