// Stand-in for the GifView library (com.cunoraz.gifview), which no registry here serves: a view
// that plays a GIF resource. The framework decodes and animates it: ImageDecoder and
// AnimatedImageDrawable from Android 9, Movie before that.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import java.io.IOException;

public class GifView extends View {
    private Drawable drawable;
    private Movie movie;
    private long movieStart;
    private boolean playing;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
            } catch (IOException e) {
                throw new IllegalArgumentException("Cannot decode GIF resource " + resId, e);
            }
            drawable.setCallback(this);
        } else {
            movie = Movie.decodeStream(getResources().openRawResource(resId));
        }
        requestLayout();
        invalidate();
    }

    public void play() {
        playing = true;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = drawable != null ? drawable.getIntrinsicWidth() : movie != null ? movie.width() : 0;
        int height = drawable != null ? drawable.getIntrinsicHeight() : movie != null ? movie.height() : 0;
        setMeasuredDimension(resolveSize(Math.max(width, 0), widthMeasureSpec),
                resolveSize(Math.max(height, 0), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        } else if (movie != null && movie.width() > 0 && movie.height() > 0) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            int duration = movie.duration() > 0 ? movie.duration() : 1000;
            movie.setTime(playing ? (int) ((now - movieStart) % duration) : 0);
            canvas.scale(getWidth() / (float) movie.width(), getHeight() / (float) movie.height());
            movie.draw(canvas, 0, 0);
            if (playing) {
                postInvalidateOnAnimation();
            }
        }
    }
}
