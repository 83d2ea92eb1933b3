/*
 * Binds each image URL to a comic page row and sizes the row to match the loaded picture. convert
 * asks Glide for a Bitmap and delivers it to a CustomTarget instead of straight into the
 * ImageView, so the callbacks can see the image's real size. The target for the current load is
 * kept in a tag on the image view; a rebind clears the old target before starting a new one. The
 * placeholder, error and final images all resize both the image view and its parent through setLP.
 */
package com.bramenia.tvcat.ui.home.comic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.tvcat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class ComicPlayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static void fitViewToBitmap(View view, Bitmap bitmap) {
        setLP(view, bitmap);
    }

    private static void setLP(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    // Stretches the view to the screen width, keeping the bitmap's aspect ratio.
    private static void setLP(View view, Bitmap bitmap) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int screenWidth = ScreenUtils.getScreenWidth();
        // The height is scaled to keep the bitmap's aspect ratio. For example, an 800x1200 bitmap
        // on a 1080-pixel-wide screen gives 1080*1200/800 = 1620. Multiplying before dividing
        // keeps integer precision, and any fraction is dropped. A bitmap width of zero throws
        // ArithmeticException.
        height = screenWidth * height / width;
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView iv_poster = helper.getView(R.id.iv_content);
        ConstraintLayout parent = helper.getView(R.id.parent);
        RequestBuilder builder = Glide.with(getContext())
                .asBitmap()
                .placeholder(R.drawable.ic_pic_255_340_comic)
                .error(R.drawable.ic_pic_255_340_comic)
                .load(item);
        // Recycled holders reuse the same ImageView. Clearing the target left by the previous bind
        // cancels that load, so an older URL's bitmap cannot land on this row later.
        Object previous = iv_poster.getTag(R.id.iv_content);
        if (previous instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) previous);
        }
        // The no-argument CustomTarget asks Glide for the original size, so the bitmap keeps its
        // true dimensions for the aspect calculation.
        Object target = builder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                iv_poster.setImageBitmap(resource);
                // FIT_XY does not distort the image here, because the view is resized to the
                // bitmap's own aspect ratio on the next line.
                iv_poster.setScaleType(ImageView.ScaleType.FIT_XY);
                fitViewToBitmap(iv_poster, resource);
                fitViewToBitmap(parent, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // The error drawable is turned into a bitmap only to get dimensions, so the row is
                // sized from the drawable's intrinsic size.
                Bitmap bitmap = ImageUtils.drawable2Bitmap(errorDrawable);
                iv_poster.setImageBitmap(bitmap);
                iv_poster.setBackground(errorDrawable);
                iv_poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
                fitViewToBitmap(iv_poster, bitmap);
                fitViewToBitmap(parent, bitmap);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // The placeholder also sizes the row, which gives the row a height while the real
                // image is still loading.
                Bitmap bitmap = ImageUtils.drawable2Bitmap(placeholder);
                iv_poster.setImageBitmap(bitmap);
                iv_poster.setBackground(placeholder);
                iv_poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
                fitViewToBitmap(iv_poster, bitmap);
                fitViewToBitmap(parent, bitmap);
            }
        });
        // The tag is read back by the next convert on this view to cancel this load.
        iv_poster.setTag(R.id.iv_content, target);
    }

    public ComicPlayAdapter(List<String> data) {
        super(R.layout.item_comic_play, data);
    }
}
