/*
 * Draws an image through a hand-built matrix that fits it into the view's padded area, instead of
 * relying on the standard scale types. The image size, the padded area and an optional size limit
 * are kept in fields. Each change to the drawable, view size, padding or alignment recomputes what
 * it affects and rebuilds the matrix. The matrix is applied only once both the image size and the
 * padded area are known, so earlier calls do nothing.
 */
package com.renmero.mobile.android.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.delivery.util.AttrIds;

public class SafeAreaImageView extends AppCompatImageView {

    // Allows for algorithms to use ScaleType.MATRIX and still respect padding.
    public static final ScaleType MATRIX_SCALE_TYPE = ScaleType.MATRIX;

    @Nullable
    public RectF contentRect;
    /**
     * Size that the scaling is fitted to; it comes from XML or, if unset, from the first image
     * measured, and is then kept for every later image.
     */
    @Nullable
    public Size maxSize;
    @Nullable
    public Size imageSize;
    /**
     * Horizontal placement of the scaled image in the content area. Null centres it, like CENTER.
     */
    @Nullable
    private ImageAlignment imageAlignment;
    public SafeAreaImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Calls the superclass directly because the override below returns early for MATRIX
        // without applying it.
        super.setScaleType(MATRIX_SCALE_TYPE);

        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.marginAttrs, 0, 0);
        try {
            // Index 1 is read as width and index 0 as height; the limit is set only when both are
            // present and non-negative.
            int w = a.getDimensionPixelSize(1, -1);
            int h = a.getDimensionPixelSize(0, -1);
            if (w >= 0 && h >= 0) maxSize = new Size(w, h);
        } finally {
            a.recycle();
        }
    }

    /**
     * Coordinates start at zero rather than at the padding, because ImageView already offsets its
     * drawing by the left and top padding before it applies the image matrix.
     */
    public final RectF getContentRect() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return new RectF(0, 0, w, h);
    }

    public final void updateImageMatrix() {
        if (imageSize == null || contentRect == null) return;

        if (maxSize == null) {
            maxSize = new Size(imageSize.width, imageSize.height);
        }

        float viewWidth = contentRect.width();
        float viewHeight = contentRect.height();

        float scaleX = viewWidth / maxSize.width;
        float scaleY = viewHeight / maxSize.height;
        float minScale = Math.min(scaleX, scaleY);

        float maxScaleX = viewWidth / imageSize.width;
        float maxScaleY = viewHeight / imageSize.height;
        float maxScale = Math.max(maxScaleX, maxScaleY);

        // Fit maxSize into the content area, but scale up no further than needed to fill it.
        float scale = minScale;
        // Example: padded area 300x300, limit 100x100 and image 200x200 give minScale 3 and
        // maxScale 1.5, so the second branch picks 1.5 and the image just fills the area; with a
        // 50x50 area minScale is 0.5 and is used as it is.
        if (minScale >= 1 && maxScale <= 1) {
            scale = 1;
        } else if (minScale >= 1 && maxScale >= 1) {
            scale = Math.min(minScale, maxScale);
        }

        float dx;
        if (imageAlignment == ImageAlignment.LEFT) {
            dx = contentRect.left;
        } else if (imageAlignment == ImageAlignment.RIGHT) {
            // RIGHT puts the scaled right edge on the content edge: area width 300 and image width
            // 100 at scale 1.5 give dx 150, while centring gives 75. Vertical placement is always
            // centred.
            dx = contentRect.right - imageSize.width * scale;
        } else {
            dx = contentRect.centerX() - imageSize.width * scale / 2;
        }
        float dy = contentRect.centerY() - imageSize.height * scale / 2;

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The translation is applied after the scale, so dx and dy are in view pixels, not image
        // pixels.
        matrix.postTranslate(dx, dy);

        setImageMatrix(matrix);
        // Clips drawing to the padded area in view coordinates, so a scaled image larger than that
        // area cannot spill onto the padding.
        setClipBounds(new Rect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()));
    }

    @Override
    public ScaleType getScaleType() {
        return MATRIX_SCALE_TYPE;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        contentRect = getContentRect();
        updateImageMatrix();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // A null drawable keeps the previous image size.
        if (drawable != null) {
            imageSize = new Size(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight()
            );
            updateImageMatrix();
        }
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            imageSize = new Size(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight()
            );
            updateImageMatrix();
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        contentRect = getContentRect();
        updateImageMatrix();
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        contentRect = getContentRect();
        updateImageMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Only allow MATRIX as using anything else would invalidate algorithm. If we need to allow
        // Other ScaleTypes we would need to rewrite updateImageMatrix method.
        if (scaleType == MATRIX_SCALE_TYPE) return;
        throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
    }

    @Nullable
    public ImageAlignment getImageAlignment() {
        return imageAlignment;
    }

    /**
     * Has a visible effect only once the image size and the padded area are known.
     */
    public void setImageAlignment(@Nullable ImageAlignment imageAlignment) {
        this.imageAlignment = imageAlignment;
        updateImageMatrix();
    }

    public enum ImageAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    public static class Size {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return "Size{" + width + "," + height + '}';
        }
    }
}
