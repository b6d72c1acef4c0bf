/*
 * Fetches pages of news from a server whose base address comes from the "news_server" preference,
 * and collects every fetched page into one in-memory list. Each load runs its request on a global
 * coroutine. It then switches to the main dispatcher to append the page and pass the whole
 * collected list to the callback, or null when the request failed.
 */
package app.news

import android.annotation.SuppressLint
import android.util.Log
import com.zenralix.matrix.ub22_2
import app.init.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.News
import prefs.SharedPrefs

object NewsDataApiManager {

    /**
     * Pages are appended without clearing or de-duplicating, so loading the same page twice
     * repeats its items.
     */
    private val newsList: MutableList<News.newsObj> = mutableListOf()

    fun getCachedNews(): List<News.newsObj> = newsList


    fun loadFirstPage(callback: (List<News.newsObj>?) -> Unit) {
        loadNewsPage(1) { news -> callback.invoke(news) }
    }

    @SuppressLint("LogNotTimber")
    fun loadNewsPage(page: Int, callback: (List<News.newsObj>?) -> Unit) {
        val context = BaseApp.requireApp()

        val request = News.GetNewsListRequest().apply {
            this.page = page
            pageSize = 10
        }

        GlobalScope.launch {
            var response: News.GetNewsListResponse? = null
            try {
                response = ub22_2.ଢ(
                    context,
                        SharedPrefs.getString("news_server", "https://news.example") + "/weather/news/get_news_list",
                    request,
                    News.GetNewsListResponse::class.java
                ).ଢ()
            } catch (e: Exception) {
                Log.d("DataApiManager", "loadMoreData() called")
            }



            withContext(Dispatchers.Main) {
                // response stays null when the request threw, so a failed call ends here with a
                // null callback and leaves the list unchanged.
                if (response == null) {
                    callback.invoke(null)
                } else {
                    onPageUpdated(response.total)
                    newsList.addAll(response.newsList)
                    callback.invoke(newsList)
                }
            }

        }
    }

    private fun onPageUpdated(total: Int) {
    }

    private fun onRefreshed() {
    }

}
