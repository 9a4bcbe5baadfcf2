/*
 * A screen fragment inflated from fragment_write_chat_info with its binding bound lazily. The
 * screen tag is the class's simple name, and the fragment adds no setup beyond the base class.
 */
package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentWriteChatInfoBinding
import android.os.Bundle
import android.view.View

class WriteChatInfoFragment : BaseBindingFragment(R.layout.fragment_write_chat_info, 11) {

    private val binding by viewBinding(FragmentWriteChatInfoBinding::bind)

    override val screenTag: String = WriteChatInfoFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
