/*
 * setContact derives the letter and the fill colour from the trimmed name and sets the photo URI;
 * onDraw then either clips the image to the largest centred circle or, with no image, paints the
 * coloured circle and the letter.
 */
package vn.com.eltaria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

// A round contact picture: the photo when there is one, otherwise the name's first letter on a
// circle whose colour comes from the name.
public class AvatarView extends AppCompatImageView {
    /**
     * Fill colours; a given name always maps to the same one through its hash.
     */
    private static final int[] COLORS = {0xFFE57373, 0xFFBA68C8, 0xFF64B5F6, 0xFF4DB6AC, 0xFF81C784, 0xFFFFB74D, 0xFFA1887F, 0xFF90A4AE};
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private String letter = "";

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        letterPaint.setColor(Color.WHITE);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(COLORS[0]);
    }

    public void setContact(String name, String photo) {
        String n = name == null ? "" : name.trim();
        letter = n.isEmpty() ? "" : n.substring(0, 1).toUpperCase();
        // The remainder can be negative, so abs maps it into 0..7: a hash of -13 gives -5, then 5;
        // an empty name gets the first colour.
        circlePaint.setColor(COLORS[Math.abs(n.hashCode() % COLORS.length)]);
        // A null URI clears the drawable, which sends onDraw down the letter branch.
        setImageURI(TextUtils.isEmpty(photo) ? null : Uri.parse(photo));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The smaller half-side, so the circle fits: a 100x60 view gives radius 30 centred at (50,
        // 30).
        float radius = Math.min(cx, cy);
        if (getDrawable() != null) {
            clip.reset();
            clip.addCircle(cx, cy, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        canvas.drawCircle(cx, cy, radius, circlePaint);
        letterPaint.setTextSize(radius);
        // Ascent is negative, so subtracting half of ascent plus descent lowers the baseline just
        // enough to centre the glyph on cy.
        canvas.drawText(letter, cx, cy - (letterPaint.descent() + letterPaint.ascent()) / 2, letterPaint);
    }
}
