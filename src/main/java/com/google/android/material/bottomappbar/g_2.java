/*
 * An edge shape that cuts a cradle into a straight edge around a button of diameter d. getEdgePath
 * draws a single line to length when d is 0 or the vertical offset reaches the cradle radius.
 * Otherwise it draws a line to the left cutoff, a corner arc, the cradle (one circular arc, or two
 * arcs joined by a line when a distinct corner size g is set), a mirrored corner arc, and a final
 * line to length. The fields are public and read on every call, so changes apply to the next path
 * built.
 */
package com.google.android.material.bottomappbar;

import com.google.android.gms.internal.ads.yt;

import shape.PathBuilder;

public final class g_2 extends shape.EdgeShape implements Cloneable {
    public float d;
    public float e;
    public float f;
    public float c;
    public float b;
    /**
     * -1 means no separate corner size, which selects the single round arc.
     */
    public float g = -1.0f;

    public g_2(float fabMargin, float cornerRadius, float cradleVerticalOffset) {
        super(0);
        this.c = fabMargin;
        this.b = cornerRadius;
        if (cradleVerticalOffset < 0.0f) {
            // Only negative offsets are rejected; zero is accepted.
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.e = cradleVerticalOffset;
        this.f = 0.0f;
    }

    @Override
    public final void getEdgePath(float length, float left, float interpolation, PathBuilder shapePath) {
        float fabDiameter = this.d;
        // With no diameter there is nothing to cut, so the edge is a single straight line.
        if (fabDiameter == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        // Half the diameter plus the margin; for example d 56 and c 5 give (10 + 56) / 2 = 33.
        float cradleRadius = (this.c * 2.0f + fabDiameter) / 2.0f;
        float cornerRadius = interpolation * this.b;
        float horizontalOffset = left + this.f;
        // Comes from yt.a over the interpolation, the radius and the scaled e, and is compared
        // with the radius next.
        float verticalOffset = yt.a(1.0f, interpolation, cradleRadius, this.e * interpolation);

        // A ratio of 1 or more means the offset is at least the radius, for example 33 or more for
        // radius 33, and the edge stays flat.
        if (verticalOffset / cradleRadius >= 1.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }

        float cornerSize = this.g;
        float scaledCornerSize = cornerSize * interpolation;
        // Without a distinct corner size the cradle is drawn as one circular arc
        boolean roundCradle = cornerSize == -1.0f || Math.abs(cornerSize * 2.0f - fabDiameter) < 0.1f;
        float angleAdjustment;
        if (!roundCradle) {
            angleAdjustment = 1.75f;
            // The non-round cradle ignores the vertical offset and widens the cutoff angle by 1.75
            // degrees.
            verticalOffset = 0.0f;
        } else {
            angleAdjustment = 0.0f;
        }

        float distance = cradleRadius + cornerRadius;
        float height = verticalOffset + cornerRadius;
        // Horizontal reach from the cradle center to where the corner arc meets the edge; radius
        // 40, corner 10 and offset 20 give sqrt(50 * 50 - 30 * 30) = 40.
        float cutoffOffset = (float) Math.sqrt(distance * distance - height * height);

        float leftCutoffX = horizontalOffset - cutoffOffset;
        float rightCutoffX = horizontalOffset + cutoffOffset;
        // With those numbers atan(40 / 30) is about 53.13 degrees, so a round cradle's cutoffAngle
        // is about 36.87.
        float cornerAngle = (float) Math.toDegrees(Math.atan(cutoffOffset / height));
        float cutoffAngle = 90.0f - cornerAngle + angleAdjustment;

        shapePath.lineTo(leftCutoffX, 0.0f);
        float cornerPathDiameter = cornerRadius * 2.0f;

        // The corner circle has radius cornerRadius and is centered on the left cutoff, its box
        // spanning 0 to twice that radius below the edge.
        shapePath.addArc(leftCutoffX - cornerRadius,
                0.0f,
                leftCutoffX + cornerRadius,
                cornerPathDiameter,
                270.0f,
                cornerAngle);

        if (roundCradle) {
            // Box centered on horizontalOffset and shifted up by verticalOffset; the sweep 2 *
            // cutoffAngle - 180 is about -106.26 for 36.87, so the arc runs in the negative
            // direction.
            shapePath.addArc(horizontalOffset - cradleRadius,
                    -cradleRadius - verticalOffset,
                    horizontalOffset + cradleRadius,
                    cradleRadius - verticalOffset,
                    180.0f - cutoffAngle,
                    cutoffAngle * 2.0f - 180.0f);
        } else {
            float fabCornerMargin = this.c;

            float cornerDiameter = scaledCornerSize * 2.0f;

            float cradleLeft = horizontalOffset - cradleRadius;
            float leftArcHalfHeight = scaledCornerSize + fabCornerMargin;
            // Left part of the cradle: a box as wide as the margin plus twice the scaled corner
            // size, swept through half the angle the round case uses.
            shapePath.addArc(cradleLeft,
                    -leftArcHalfHeight,
                    cradleLeft + (fabCornerMargin + cornerDiameter),
                    leftArcHalfHeight,
                    180.0f - cutoffAngle,
                    (cutoffAngle * 2.0f - 180.0f) / 2.0f);

            float cradleRight = horizontalOffset + cradleRadius;
            // A straight segment bridges to the right part, ending at a height equal to the margin
            // plus the scaled corner size.
            shapePath.lineTo(cradleRight - (fabCornerMargin / 2.0f + scaledCornerSize), fabCornerMargin + scaledCornerSize);

            float rightArcHalfHeight = scaledCornerSize + fabCornerMargin;
            shapePath.addArc(cradleRight - (cornerDiameter + fabCornerMargin),
                    -rightArcHalfHeight,
                    cradleRight,
                    rightArcHalfHeight,
                    90.0f,
                    cutoffAngle + -90.0f);
        }

        // Mirrors the left corner arc, starting cornerAngle earlier so that it closes at 270
        // degrees on the right cutoff circle.
        shapePath.addArc(rightCutoffX - cornerRadius,
                0.0f,
                rightCutoffX + cornerRadius,
                cornerPathDiameter,
                270.0f - cornerAngle,
                cornerAngle);
        // Completes the edge out to its full length after the cradle.
        shapePath.lineTo(length, 0.0f);

    }
}
