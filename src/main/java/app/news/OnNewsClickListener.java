/*
 * Callback that receives the news item of the row the user tapped.
 */
package app.news;

import nano.News;

public interface OnNewsClickListener {
    void onNewsClick(News.newsObj news);
}
