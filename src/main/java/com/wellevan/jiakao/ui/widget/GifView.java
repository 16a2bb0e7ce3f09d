/*
 * Decodes a raw resource into a Movie, sizes the view to the movie's frame and draws the frame for
 * the current playback time, centred. onDraw and setPaused share movieStart and currentTime. While
 * playing, each draw derives currentTime from the uptime clock and schedules the next frame; while
 * paused, the loop stops and currentTime holds still.
 */
package com.wellevan.jiakao.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/**
 * Plays an animated GIF resource with {@link Movie}; it can be paused and resumed where it stood.
 */
public class GifView extends View {

    private Movie movie;
    /**
     * A value of 0 means playback has not started; onDraw then sets it to the current uptime.
     */
    private long movieStart;
    private int currentTime;
    private boolean paused;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMovieResource(int resId) {
        InputStream in = getResources().openRawResource(resId);
        movie = Movie.decodeStream(in);
        movieStart = 0;
        currentTime = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Example: paused at currentTime 700 and resumed at uptime 10000 gives movieStart 9300, so the
     * next draw computes 700 again.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            // Resume from the frame where it stopped.
            movieStart = SystemClock.uptimeMillis() - currentTime;
            invalidate();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec),
                    resolveSize(movie.height(), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) return;
        if (!paused) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) movieStart = now;
            // A movie reporting no duration falls back to a 1000 ms loop, which also avoids a
            // modulo by zero; an elapsed time of 2500 then gives frame time 500.
            int duration = movie.duration() > 0 ? movie.duration() : 1000;
            currentTime = (int) ((now - movieStart) % duration);
        }
        movie.setTime(currentTime);
        movie.draw(canvas, (getWidth() - movie.width()) / 2f, (getHeight() - movie.height()) / 2f);
        if (!paused) postInvalidateOnAnimation();
    }
}
