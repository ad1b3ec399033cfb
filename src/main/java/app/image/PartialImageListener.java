package app.image;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

  /**
   * Returning false makes the decode throw instead of yielding partial pixels.
   */
  @Override
  public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
    // Abort decoding when the image is incomplete.
    return false;
  }
}
