package com.zentaro.gucciapp.ui.home

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.legacy.data.models.ShoppableItemModel
import com.zentaro.gucciapp.ui.pagecontent.LongImageItem
import com.zentaro.gucciapp.ui.pagecontent.PageContentAdapter
import com.zentaro.gucciapp.ui.pagecontent.PageViewHolder
import com.zentaro.gucciapp.ui.pagecontent.PlainCtaItem
import com.zentaro.gucciapp.ui.pagecontent.ProductItem
import com.zentaro.gucciapp.ui.pagecontent.ReferencesItem
import com.zentaro.gucciapp.ui.pagecontent.TextItem
import org.junit.Test

/** The home tab MainActivity opens first, and a page of it (stubs/server/data/contents.json). */
class HomeFeedTest : MainScreenTest() {
    @Test
    fun feedShowsTheServersItemsAndAPageItsBlocks() {
        // the feed shows the server's items, the welcome page (index 0) last
        val list = openWelcomePage().requireView().findViewById<RecyclerView>(R.id.homeContentRecycler)
        val adapter = list.adapter as PageContentAdapter
        val items = { (0 until adapter.itemCount).map { adapter.getItemAt(it) } }
        val blocks = listOf(LongImageItem::class, TextItem::class, ProductItem::class, ReferencesItem::class, PlainCtaItem::class)
        // its blocks in the app's language, then its products (contents/welcome/products)
        waitUntil({ items() }) { blocks.all { b -> items().any { b.isInstance(it) } } && items().any { it is ShoppableItemModel } }
        // its products block's new-arrivals carousel: the server's newest shoes (v1/category/shoes), once they have loaded
        list.scrollToPosition(items().indexOfFirst { it is ProductItem })
        val carousel = { list.children.firstOrNull { list.getChildViewHolder(it) is PageViewHolder.ProductCategoriesViewHolder }?.let { texts(it) } }
        waitUntil(carousel) { carousel()?.containsAll(listOf("LEATHER SNEAKER, BLACK", "LEATHER SNEAKER")) == true }
    }
}
