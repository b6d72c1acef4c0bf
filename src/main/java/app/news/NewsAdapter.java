/*
 * Shows news items in a RecyclerView with two row layouts: items of type 3 get the multi-picture
 * row, and all others get the single-picture row. setNews replaces the whole list and redraws it.
 * onCreateViewHolder inflates the layout for the view type, and onBindViewHolder hands the item at
 * that position to the matching holder. Each holder keeps its bound item, so its click listener
 * can pass that item to the registered OnNewsClickListener. Clicks first pass through the shared
 * ClickThrottle window. Both holders use formatTime for the relative publish time and load images
 * through Glide.
 */
package app.news;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.weather.RImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.databinding.BaseNewsPicsBinding;
import app.databinding.WeatherBindingBase;
import app.device.ViewUtils;

import nano.News;

public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read at click time, so setting it later also affects rows that already exist. While it is
     * null, taps do nothing.
     */
    public OnNewsClickListener itemClickListener;
    /**
     * Owned by the adapter: setNews copies the elements into it, so later changes to the caller's
     * list are not seen until setNews is called again.
     */
    public final List<News.newsObj> newsList = new ArrayList<>();
    public final LayoutInflater inflater;

    static {
        new Companion();
    }
    
    public NewsAdapter(Context cxt) {
        super();
        inflater = LayoutInflater.from(cxt);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the end of the list binds nothing.
        if (position >= getItemCount()) {
            return;
        }
        // The holder class follows from getItemViewType, so each branch binds the same item list
        // with its own layout.
        if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).setData(newsList.get(position));
        } else if (holder instanceof MultiPicViewHolder) {
            ((MultiPicViewHolder) holder).setData(newsList.get(position));
        }
    }
    
    @Override
    public int getItemCount() {
        return newsList.size();
    }
    
    public final String formatTime(long time) {
        // Whole seconds from the publish time to now; a time in the future gives a negative count,
        // which falls through to the last fixed text.
        long seconds = (Calendar.getInstance().getTimeInMillis() - new Date(time).getTime()) / 1000;
        // Bounds are a 365-day year, a day, an hour and a minute, each strictly greater: 7200
        // seconds gives 2 plus the hour suffix, and exactly 3600 gives 60 plus the minute suffix.
        return seconds > 31536000L ? seconds / 31536000 + "\u5e74\u524d"
                : seconds > 86400L ? seconds / 86400 + "\u5929\u524d"
                : seconds > 3600L ? seconds / 3600 + "\u5c0f\u65f6\u524d"
                : seconds > 60L ? seconds / 60 + "\u5206\u524d" : seconds > 1L ? seconds + "\u79d2\u524d" : "\u521a\u521a";
    }
    
    /**
     * @param position if position is out of range, return super.getItemViewType(position)
     */
    @Override
    public int getItemViewType(int position) {
        // An out-of-range position gets the default type, which onCreateViewHolder turns into a
        // normal row.
        if (position >= getItemCount()) {
            return super.getItemViewType(position);
        }
        // Type 3 items map to view type 6, the multi-picture layout; every other type maps to 4.
        if (newsList.get(position).type == 3) {
            return 6;
        }
        return 4;
    }
    
    public final void setNews(List<News.newsObj> data) {
        // Clearing first makes this a full replacement, not an append.
        newsList.clear();
        newsList.addAll(data);
        // Every row is rebound, since no finer change is reported.
        notifyDataSetChanged();
    }
    
    public final void setItemClickListener(OnNewsClickListener itemListener) {
        itemClickListener = itemListener;
    }
    
    /**
     * 返回news数据是否为空
     */
    public final boolean isEmpty() {
        return newsList.isEmpty();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than 6, including the default type, gets the single-picture layout.
        if (viewType == 6) {
            BaseNewsPicsBinding binding = (BaseNewsPicsBinding) DataBindingUtil.inflate(inflater,
                    R.layout.chx_item_floating_news_expansion_multi_pic_layout, parent, false);
            holder = new MultiPicViewHolder(binding);
        } else {
            WeatherBindingBase binding = (WeatherBindingBase) DataBindingUtil.inflate(inflater,
                    R.layout.chx_item_floating_news_expansion_normal_layout, parent, false);
            holder = new NormalViewHolder(binding);
        }
        return holder;
    }
    
    public static final class Companion {
        
        public Companion() {
        }
    }
    
    public final class MultiPicViewHolder extends RecyclerView.ViewHolder {
        public News.newsObj news;
        public final BaseNewsPicsBinding binding;
        
        public MultiPicViewHolder(BaseNewsPicsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder. It reads news when the tap happens, so a recycled holder
            // reports the item it was last bound to.
            binding.getRoot().setOnClickListener(view -> {
                // The throttle window is static and shared by every caller, so a tap within 500 ms
                // of any accepted tap elsewhere is dropped.
                if (!ClickThrottle.allowClick()) {
                    return;
                }
                News.newsObj clicked = news;
                if (clicked != null) {
                    OnNewsClickListener listener = itemClickListener;
                    if (listener != null) {
                        listener.onNewsClick(clicked);
                    }
                }
            });
        }
        
        public final void setData(News.newsObj item) {
            // Stored before the views are filled, so the click listener reports this item.
            news = item;
            Resources resources = binding.getRoot().getResources();
            binding.tvTitle.setText(item.title);
            binding.tvReadCount.setText(resources.getString(R.string.suffix_read, item.readCount));
            binding.tvNewsDate.setText(formatTime(item.publishTime));
            String[] imageUrls = item.imageUrl;
            if (imageUrls != null && imageUrls.length != 0) {
                Group group = binding.groupPic;
                ViewUtils.show(group);
                // A recycled row may still show an older image in the second or third slot, so
                // slots with no URL are cleared. With 2 URLs, only the third slot is cleared.
                if (imageUrls.length < 2) {
                    Glide.with(binding.ivPicTwo).clear(binding.ivPicTwo);
                }
                if (imageUrls.length < 3) {
                    Glide.with(binding.ivPicThree).clear(binding.ivPicThree);
                }
                // The first two images fill the first two slots, every later one the third.
                int index = 0;
                for (String url : imageUrls) {
                    if (index == 0) {
                        Glide.with(binding.ivPicOne).load(url)
                                .placeholder(R.drawable.chx_img_news_placeholder).into(binding.ivPicOne);
                    } else if (index == 1) {
                        Glide.with(binding.ivPicTwo).load(url)
                                .placeholder(R.drawable.chx_img_news_placeholder).into(binding.ivPicTwo);
                    } else {
                        Glide.with(binding.ivPicThree).load(url)
                                .placeholder(R.drawable.chx_img_news_placeholder).into(binding.ivPicThree);
                    }
                    // With four or more URLs, each later load replaces the request on the third
                    // slot, so the last URL's image shows there.
                    index++;
                }
                return;
            }
            // With no URLs, or a null array, the whole picture group is hidden.
            Group group = binding.groupPic;
            ViewUtils.hide(group);
        }
    }
    
    public final class NormalViewHolder extends RecyclerView.ViewHolder {
        public News.newsObj news;
        public final WeatherBindingBase binding;
        
        public NormalViewHolder(WeatherBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                if (!ClickThrottle.allowClick()) {
                    return;
                }
                News.newsObj clicked = news;
                if (clicked != null) {
                    OnNewsClickListener listener = itemClickListener;
                    if (listener != null) {
                        listener.onNewsClick(clicked);
                    }
                }
            });
        }
        
        public final void setData(News.newsObj item) {
            news = item;
            Resources resources = binding.getRoot().getResources();
            // In this layout, thirdText holds the title, secondText the read count and firstText
            // the relative time.
            binding.thirdText.setText(item.title);
            binding.secondText.setText(resources.getString(R.string.suffix_read, item.readCount));
            binding.firstText.setText(formatTime(item.publishTime));
            String[] imageUrls = item.imageUrl;
            if (imageUrls != null && imageUrls.length != 0) {
                RImageView imageView = binding.icon;
                ViewUtils.show(imageView);
                // Only the first URL is used, even when the item has several.
                Glide.with(binding.icon).load(item.imageUrl[0])
                        .placeholder(R.drawable.chx_img_news_placeholder).into(binding.icon);
                return;
            }
            RImageView imageView = binding.icon;
            ViewUtils.hide(imageView);
        }
    }
}
