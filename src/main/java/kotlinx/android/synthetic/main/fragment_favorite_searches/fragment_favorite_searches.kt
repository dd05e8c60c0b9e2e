// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_favorite_searches:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_favorite_searches

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

val Fragment.ivFavorite: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivFavorite)!!
val Fragment.llEmpty: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llEmpty)!!
val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val Fragment.swLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swLayout)!!
val Fragment.tvEmptyFavorites: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvEmptyFavorites)!!
