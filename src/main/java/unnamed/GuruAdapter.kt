package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.chat.gurus.GurusFragment
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

/**
 * The gurus to choose from, each as a profile card with its name, profession and heart. A tap on
 * the heart toggles the favourite mark (GurusFragmentCallback mode 2), a tap on the card chooses
 * the guru (mode 1).
 */
class GuruAdapter(private val fragment: GurusFragment) :
    ListAdapterBase<GuruItem, GuruAdapter.Holder>(ProfileDiffCallback(5, 0)) {

    class Holder(@JvmField val binding: ProfileCardBinding) : ItemViewHolder(binding.cardLayout)

    private val onFavoriteClick = GurusFragmentCallback(fragment, 2)
    private val onCardClick = GurusFragmentCallback(fragment, 1)

    override fun onCreateViewHolder(parent: RecyclerView): Holder =
        Holder(ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val guru = getItem(position)
        val binding = holder.binding
        binding.name.text = guru.persona.firstName
        binding.profession.text = guru.persona.profession
        binding.avatar.setImageResource(guru.avatarRes)
        binding.badge.isVisible = false
        binding.favorite.setImageResource(if (guru.favorite) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline)
        val color = ContextCompat.getColor(
            binding.cardLayout.context,
            if (guru.favorite) R.color.teal_primary else R.color.grey_muted_color
        )
        binding.favorite.setColorFilter(color)
        binding.favorite.setOnClickListener { onFavoriteClick(guru) }
        binding.cardLayout.setOnClickListener { onCardClick(guru) }
    }
}
