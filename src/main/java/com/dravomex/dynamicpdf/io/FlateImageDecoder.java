/*
 * Inflates zlib-compressed image rows, undoes the per-row prediction filters (type bytes 0 to 4:
 * none, left, up, average of left and up, and the Paeth predictor) and splits each pixel into
 * colour bytes and alpha bytes. The four-argument constructor picks one of four private row
 * decoders from withAlpha and bitsPerSample. Each decoder checks the dimensions, inflates one row
 * at a time, rebuilds samples in place from neighbours it has already decoded, and fills the data
 * and softMask fields that the getters return. decodeInterleaved instead inflates the whole stream
 * in one call and unfilters it row by row through unfilterRow, with one ByteCursor shared across
 * rows. DecodeFlags values read at the start of each method decide whether loops run to the end of
 * a row or stop after one step.
 */
package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.ByteCursor;
import com.dravomex.dynamicpdf.GeneratorException;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Results are kept in fields rather than returned by the constructor path, so an instance decodes
 * one image and is then read through getData and getSoftMask.
 */
public class FlateImageDecoder
{
   /**
    * Built once when the class loads and put in front of the message of every GeneratorException
    * raised when inflation reports a DataFormatException.
    */
   private static final String errorPrefix;

   static {
       String raw = "";
       char[] chars = toXorChars(raw);
       // decodeString changes the array from toXorChars in place and interns the string it builds
       // from it.
       errorPrefix = decodeString(0xCF, chars);
   }

   /**
    * Colour samples from the last decode, in row-major order with no filter bytes: 1, 2, 3 or 6
    * bytes per pixel, depending on which decoder ran.
    */
   private byte[] data;

   /**
    * Alpha samples from the last decode. Once a decoder finishes, this holds one byte per pixel;
    * the two 16-bit decoders first fill it with two bytes per pixel and then replace it.
    * decodeInterleaved does not change it.
    */
   private byte[] softMask;

   /**
    * Leaves data and softMask null. On an instance made this way, only decodeInterleaved fills
    * data.
    */
   public FlateImageDecoder() {
       super();
   }

   /**
    * With alpha, bitsPerSample 1 selects decodeGrayAlpha and any other value selects decodeRgba16.
    * Without alpha, 1 selects decodeRgbAlpha and any other value selects decodeRgb16Alpha.
    * imageData must be the complete compressed stream; width and height are in pixels and are
    * checked by the chosen decoder.
    */
   public FlateImageDecoder(byte[] imageData, int width, int height, boolean withAlpha,
           int bitsPerSample) {
       // Read once, so every branch below uses the same value.
       boolean singleStep = DecodeFlags.isSingleStep();
       try {
           if (withAlpha) {
               if (bitsPerSample == 1) {
                   decodeGrayAlpha(imageData, width, height);
                   // When singleStep is true, control does not return here, so the following
                   // decoders also run and each one replaces data and softMask; the last decoder
                   // to run decides what the getters return.
                   if (!singleStep) {
                       return;
                   }
               }
               decodeRgba16(imageData, width, height);
               if (!singleStep) {
                   return;
               }
           }
           // Reached without alpha, or with alpha when singleStep is true.
           if (bitsPerSample == 1) {
               decodeRgbAlpha(imageData, width, height);
               if (!singleStep) {
                   return;
               }
           }
           // Without alpha, any bitsPerSample other than 1 ends here.
           decodeRgb16Alpha(imageData, width, height);
       } catch (GeneratorException e) {
           // asException rethrows the same exception object, so callers see the original
           // GeneratorException rather than a wrapper.
           throw asException(e);
       }
   }

   /**
    * Returns whichever of a (left), b (up) and c (upper-left) lies closest to the estimate a + b -
    * c. It compares the unsigned values but returns the original byte. For a=10, b=20, c=15: p=15,
    * pa=5, pb=5, pc=0, so c is returned.
    */
   private byte paethPredictor(byte a, byte b, byte c) {
       int a2 = toUnsigned(a);
       int b2 = toUnsigned(b);
       int c2 = toUnsigned(c);
       int p = a2 + b2 - c2;
       int pa = Math.abs(p - a2);
       int pb = Math.abs(p - b2);
       int pc = Math.abs(p - c2);
       // Ties prefer a, then b: when a, b and c are equal, every distance is 0 and a wins. When b
       // and c are both 0 the estimate equals a, so pa is 0 and a is returned; the first-row code
       // relies on this.
       if (pa <= pb && pa <= pc) {
           return a;
       } else if (pb <= pc) {
           return b;
       } else {
           return c;
       }
   }

   /**
    * Maps a signed byte to 0..255, the same as value & 0xFF; for example -1 becomes 255 and 127
    * stays 127.
    */
   private static int toUnsigned(byte value) {
       int i = value;
       return i < 0 ? i + 256 : i;
   }

   /**
    * XORs each char with key combined with one of seven constants chosen by the char's position
    * modulo 7, so the pattern repeats every seven chars. The array passed in is overwritten, and
    * the result is interned so that equal strings share one instance.
    */
   private static String decodeString(int key, char[] data) {
       int n = data.length;
       for (int j = 0; n > j; ++j) {
           char base = data[j];
           int mod = j % 7;
           int rule;
           switch (mod) {
           case 0:
               rule = 173;
               break;
           case 1:
               rule = 149;
               break;
           case 2:
               rule = 8;
               break;
           case 3:
               rule = 251;
               break;
           case 4:
               rule = 46;
               break;
           case 5:
               rule = 71;
               break;
           default:
               rule = 75;
           }
           data[j] = (char) (base ^ (rule ^ key));
       }
       return new String(data).intern();
   }

   /**
    * Decodes rows of four bytes per pixel: the first two bytes go to data and the last two to
    * softMask, each as a two-byte sample. Filtering works on these two-byte groups, so a byte's
    * left neighbour is two positions back and the byte above it is rowBytes back. For width 3 and
    * height 3, each inflated row has 1 + 12 = 13 bytes, and data and softMask each get 6 bytes per
    * row, 18 in total.
    */
   private void decodeRgba16(byte[] compressed, int width, int height) {
       // Rejects negative sizes, and any row length or buffer size beyond int range, before the
       // int multiplications below can overflow.
       checkDimensions(width, height, 4, 2);
       // Stride of one row in data and in softMask, since both hold two bytes per pixel; the up
       // and upper-left neighbours are read this far back.
       int rowBytes = width * 2;
       // Length of one inflated row: a filter-type byte followed by four bytes per pixel.
       int totalBytes = width * 4 + 1;
       boolean loopAgain = DecodeFlags.isLoopAgain();
       int count = width * height;
       // Both arrays hold two bytes per pixel while decoding; count is width * height.
       data = new byte[count * 2];
       softMask = new byte[count * 2];
       // One Inflater receives the whole stream once, and each inflate call continues where the
       // previous row ended.
       Inflater flater = new Inflater();
       flater.setInput(compressed, 0, compressed.length);
       int row = 0;
       int i = 0;
       int j = 0;
       // i and j are not reset for each row, so each row is written straight after the previous
       // one and row r starts at r * rowBytes in both arrays.
       while (height > row) {
           // A fresh, zeroed buffer for each row. If the stream ends early, inflate fills only
           // part of it and the rest stays 0, which reads as filter type 0.
           byte[] temp = new byte[totalBytes];
           try {
               // Asks for exactly one row; the Inflater keeps its position, so the next call
               // returns the next row.
               flater.inflate(temp, 0, totalBytes);
           } catch (DataFormatException ex) {
               throw new GeneratorException(errorPrefix + ex);
           }
           // a filter whose loop is cut short falls through to the next filter
           filter:
           switch (temp[0]) {
           // Type 0: bytes are stored unchanged, two to data and two to softMask for each pixel.
           case 0: {
               int v = 1;
               do {
                   if (v >= totalBytes)
                       break filter;
                   data[i] = temp[v];
                   data[i + 1] = temp[v + 1];
                   i += 2;
                   softMask[j] = temp[v + 2];
                   softMask[j + 1] = temp[v + 3];
                   j += 2;
                   v += 4;
               } while (loopAgain);
           }
           // Type 1: the first pixel has no left neighbour and is copied; each later byte adds the
           // decoded byte two positions back. The byte cast wraps modulo 256, so 200 + 100 = 300
           // is stored as 44.
           case 1: {
               data[i] = temp[1];
               data[i + 1] = temp[2];
               i += 2;
               softMask[j] = temp[3];
               softMask[j + 1] = temp[4];
               j += 2;
               int u = 5;
               do {
                   if (u >= totalBytes)
                       break filter;
                   data[i] = (byte) (toUnsigned(temp[u])
                           + toUnsigned(data[i - 2]));
                   data[i + 1] = (byte) (toUnsigned(temp[u + 1])
                           + toUnsigned(data[i - 1]));
                   i += 2;
                   softMask[j] = (byte) (toUnsigned(temp[u + 2])
                           + toUnsigned(softMask[j - 2]));
                   softMask[j + 1] = (byte) (toUnsigned(temp[u + 3])
                           + toUnsigned(softMask[j - 1]));
                   j += 2;
                   u += 4;
               } while (loopAgain);
           }
           case 2: {
               int v = 1;
               // The first row has no row above, so the up value counts as 0 and bytes are copied.
               // When this loop reaches the end of the row it leaves the switch, so the up loop
               // below runs only for later rows or after a cut-short step.
               if (row == 0) {
                   do {
                       if (v >= totalBytes)
                           break filter;
                       data[i] = temp[v];
                       data[i + 1] = temp[v + 1];
                       i += 2;
                       softMask[j] = temp[v + 2];
                       softMask[j + 1] = temp[v + 3];
                       j += 2;
                       v += 4;
                   } while (loopAgain);
               }
               // Type 2 for later rows: each byte adds the byte at the same position in the row
               // above.
               do {
                   if (v >= totalBytes)
                       break filter;
                   data[i] = (byte) (toUnsigned(temp[v])
                           + toUnsigned(data[i - rowBytes]));
                   data[i + 1] = (byte) (toUnsigned(temp[v + 1])
                           + toUnsigned(data[i + 1 - rowBytes]));
                   i += 2;
                   softMask[j] = (byte) (toUnsigned(temp[v + 2])
                           + toUnsigned(softMask[j - rowBytes]));
                   softMask[j + 1] = (byte) (toUnsigned(temp[v + 3])
                           + toUnsigned(softMask[j + 1 - rowBytes]));
                   j += 2;
                   v += 4;
               } while (loopAgain);
           }
           // Type 3 adds half of the neighbour average, using integer division. On the first row
           // only the left neighbour exists, so half of it is added: raw 10 with left 51 gives 10
           // + 25 = 35.
           case 3: {
               int v;
               if (row == 0) {
                   data[i] = temp[1];
                   data[i + 1] = temp[2];
                   i += 2;
                   softMask[j] = temp[3];
                   softMask[j + 1] = temp[4];
                   j += 2;
                   v = 5;
                   do {
                       if (v >= totalBytes)
                           break filter;
                       data[i] = (byte) (toUnsigned(temp[v])
                               + toUnsigned(data[i - 2]) / 2);
                       data[i + 1] = (byte) (toUnsigned(temp[v + 1])
                               + toUnsigned(data[i - 1]) / 2);
                       i += 2;
                       softMask[j] = (byte) (toUnsigned(temp[v + 2])
                               + toUnsigned(softMask[j - 2]) / 2);
                       softMask[j + 1] = (byte) (toUnsigned(temp[v + 3])
                               + toUnsigned(softMask[j - 1]) / 2);
                       j += 2;
                       v += 4;
                   } while (loopAgain);
               } else {
                   v = 1;
               }
               // The first pixel of a later row has no left neighbour, so only half of the byte
               // above is added.
               data[i] = (byte) (toUnsigned(temp[v])
                       + toUnsigned(data[i - rowBytes]) / 2);
               data[i + 1] = (byte) (toUnsigned(temp[v + 1])
                       + toUnsigned(data[i + 1 - rowBytes]) / 2);
               i += 2;
               softMask[j] = (byte) (toUnsigned(temp[v + 2])
                       + toUnsigned(softMask[j - rowBytes]) / 2);
               softMask[j + 1] = (byte) (toUnsigned(temp[v + 3])
                       + toUnsigned(softMask[j + 1 - rowBytes]) / 2);
               j += 2;
               v += 4;
               do {
                   if (v >= totalBytes)
                       break filter;
                   // The neighbours are summed before halving: left 100 and up 201 give 301 / 2 =
                   // 150, which is added to the raw byte.
                   data[i] = (byte) (toUnsigned(temp[v])
                           + (toUnsigned(data[i - rowBytes]) + toUnsigned(data[i - 2])) / 2);
                   data[i + 1] = (byte) (toUnsigned(temp[v + 1])
                           + (toUnsigned(data[i + 1 - rowBytes]) + toUnsigned(data[i - 1])) / 2);
                   i += 2;
                   softMask[j] = (byte) (toUnsigned(temp[v + 2])
                           + (toUnsigned(softMask[j - rowBytes]) + toUnsigned(softMask[j - 2])) / 2);
                   softMask[j + 1] = (byte) (toUnsigned(temp[v + 3])
                           + (toUnsigned(softMask[j + 1 - rowBytes]) + toUnsigned(softMask[j - 1])) / 2);
                   j += 2;
                   v += 4;
               } while (loopAgain);
           }
           // Type 4 applies the Paeth predictor.
           case 4: {
               int v;
               if (row == 0) {
                   data[i] = temp[1];
                   data[i + 1] = temp[2];
                   i += 2;
                   softMask[j] = temp[3];
                   softMask[j + 1] = temp[4];
                   j += 2;
                   v = 5;
                   do {
                       if (v >= totalBytes)
                           break filter;
                       // With up and upper-left both 0 the predictor always returns the left byte,
                       // so this matches the left filter.
                       data[i] = (byte) (toUnsigned(temp[v])
                               + toUnsigned(paethPredictor(data[i - 2], (byte) 0, (byte) 0)));
                       data[i + 1] = (byte) (toUnsigned(temp[v + 1])
                               + toUnsigned(paethPredictor(data[i - 1], (byte) 0, (byte) 0)));
                       i += 2;
                       softMask[j] = (byte) (toUnsigned(temp[v + 2])
                               + toUnsigned(paethPredictor(softMask[j - 2], (byte) 0, (byte) 0)));
                       softMask[j + 1] = (byte) (toUnsigned(temp[v + 3])
                               + toUnsigned(paethPredictor(softMask[j - 1], (byte) 0, (byte) 0)));
                       j += 2;
                       v += 4;
                   } while (loopAgain);
               } else {
                   v = 1;
               }
               // With left and upper-left both 0 the predictor returns the byte above: for up 0 it
               // returns a, which is also 0, and for any other value pb is 0, so b wins.
               data[i] = (byte) (toUnsigned(temp[v])
                       + toUnsigned(paethPredictor((byte) 0, data[i - rowBytes], (byte) 0)));
               data[i + 1] = (byte) (toUnsigned(temp[v + 1])
                       + toUnsigned(paethPredictor((byte) 0, data[i + 1 - rowBytes], (byte) 0)));
               i += 2;
               softMask[j] = (byte) (toUnsigned(temp[v + 2])
                       + toUnsigned(paethPredictor((byte) 0, softMask[j - rowBytes], (byte) 0)));
               softMask[j + 1] = (byte) (toUnsigned(temp[v + 3])
                       + toUnsigned(paethPredictor((byte) 0, softMask[j + 1 - rowBytes], (byte) 0)));
               j += 2;
               v += 4;
               do {
                   if (v >= totalBytes)
                       break;
                   // Full predictor, with left two bytes back, up rowBytes back and upper-left
                   // rowBytes + 2 back.
                   data[i] = (byte) (toUnsigned(temp[v])
                           + toUnsigned(paethPredictor(data[i - 2], data[i - rowBytes], data[i - rowBytes - 2])));
                   data[i + 1] = (byte) (toUnsigned(temp[v + 1])
                           + toUnsigned(paethPredictor(data[i - 1], data[i + 1 - rowBytes],
                                   data[i - 1 - rowBytes])));
                   i += 2;
                   softMask[j] = (byte) (toUnsigned(temp[v + 2])
                           + toUnsigned(paethPredictor(softMask[j - 2], softMask[j - rowBytes],
                                   softMask[j - rowBytes - 2])));
                   softMask[j + 1] = (byte) (toUnsigned(temp[v + 3])
                           + toUnsigned(paethPredictor(softMask[j - 1], softMask[j + 1 - rowBytes],
                                   softMask[j - 1 - rowBytes])));
                   j += 2;
                   v += 4;
               } while (loopAgain);
               // Type 4 is the last filter, so it leaves the switch here instead of falling into
               // default.
               break;
           }
           // An unknown filter type writes nothing for this row and leaves i and j unchanged.
           default:
               break;
           }
           ++row;
           // When loopAgain is false, only the first row is processed.
           if (!loopAgain)
               break;
       }

       // keep the high byte of each 16-bit alpha sample
       byte[] alpha = new byte[count];

       // Reads every second byte starting at 0, so alpha sample k comes from softMask[2k].
       // Afterwards softMask has count bytes, while data keeps 2 * count.
       for (int k = 0; count > k; ++k)
       {
           alpha[k] = softMask[k * 2];
           if (!loopAgain)
               break;
       }

       // The two-byte mask is dropped here; getSoftMask returns the one-byte version.
       softMask = alpha;
   }

   /**
    * Reads one filter-type byte and then width * bpp filtered bytes from data at cursor.value,
    * moving the cursor past them, and returns the rebuilt row. previousRow is the row returned by
    * the previous call, or null for the first row, in which case up values count as 0.
    */
   private byte[] unfilterRow(byte[] data, int row, int bpp, byte[] previousRow,
           int width, ByteCursor cursor)
   {
       boolean singleStep = DecodeFlags.isSingleStep();
       // bpp is bytes per pixel; the left neighbour of byte i is temp[i - bpp].
       int bytes = width * bpp;
       byte[] temp = new byte[bytes];
       // a filter cut short by singleStep falls through to the next filter
       switch (data[cursor.value++])
       {
       // Type 0: raw copy.
       case 0:
           for (int i = 0; bytes > i; ++i)
           {
               temp[i] = data[cursor.value++];
               if (singleStep)
                   break;
           }
           if (!singleStep)
               return temp;
       case 1:
           for (int i = 0; bytes > i; ++i)
           {
               try
               {
                   // The first bpp bytes have no left neighbour, so they are copied.
                   if (bpp > i) {
                       temp[i] = data[cursor.value++];
                       if (singleStep)
                           temp[i] = (byte) ((toUnsigned(data[cursor.value++])
                                   + toUnsigned(temp[i - bpp])) % 256);
                   } else {
                       // % 256 followed by the cast keeps the sum within one byte: 250 + 10 = 260
                       // gives 4.
                       temp[i] = (byte) ((toUnsigned(data[cursor.value++])
                               + toUnsigned(temp[i - bpp])) % 256);
                   }
               }
               catch (GeneratorException ex)
               {
                   throw asException(ex);
               }
               if (singleStep)
                   break;
           }
           if (!singleStep)
               return temp;
       case 2:
           for (int i = 0; bytes > i; ++i)
           {
               try
               {
                   // With no previous row, up counts as 0, so the byte is copied.
                   if (previousRow == null) {
                       temp[i] = data[cursor.value++];
                       if (singleStep)
                           temp[i] = (byte) ((toUnsigned(data[cursor.value++])
                                   + toUnsigned(previousRow[i])) % 256);
                   } else {
                       // Adds the byte at the same position in previousRow.
                       temp[i] = (byte) ((toUnsigned(data[cursor.value++])
                               + toUnsigned(previousRow[i])) % 256);
                   }
               }
               catch (GeneratorException ex)
               {
                   throw asException(ex);
               }

               if (singleStep)
                   break;
           }
           if (!singleStep)
               return temp;
       case 3:
           for (int i = 0; bytes > i; ++i)
           {
               try
               {
                   // On the first row, bytes after the first pixel add half of the left neighbour,
                   // and the first pixel is copied; continue skips the statements for later rows.
                   if (previousRow == null)
                   {
                       if (i >= bpp)
                       {
                           temp[i] = (byte) ((toUnsigned(data[cursor.value++])
                                   + toUnsigned(temp[i - bpp]) / 2) % 256);

                           if (!singleStep)
                               continue;
                       }

                       temp[i] = data[cursor.value++];
                       if (!singleStep)
                           continue;
                   }

                   // For the first pixel of a later row, only half of the up byte is added.
                   if (i < bpp) {
                       temp[i] = (byte) ((toUnsigned(data[cursor.value++])
                               + toUnsigned(previousRow[i]) / 2) % 256);

                       if (!singleStep)
                           continue;
                   }

                   // Otherwise half of left plus up is added: left 30 and up 11 give 41 / 2 = 20.
                   temp[i] = (byte) ((toUnsigned(data[cursor.value++])
                           + (toUnsigned(temp[i - bpp]) + toUnsigned(previousRow[i])) / 2) % 256);
               }
               catch (GeneratorException ex)
               {
                   throw asException(ex);
               }

               if (singleStep)
                   break;
           }
           if (!singleStep)
               return temp;
       case 4:
           for (int i = 0; bytes > i; ++i)
           {
               try
               {
                   // On the first row the Paeth prediction, with up and upper-left at 0, is the
                   // left byte, so that byte is added directly; the first pixel is copied.
                   if (previousRow == null) {
                       if (i >= bpp) {
                           temp[i] = (byte) ((toUnsigned(data[cursor.value++])
                                   + toUnsigned(temp[i - bpp])) % 256);

                           if (!singleStep)
                               continue;
                       }

                       temp[i] = data[cursor.value++];
                       if (!singleStep)
                           continue;
                   }

                   // For the first pixel of a later row the prediction is the up byte, which is
                   // added directly.
                   if (i < bpp) {
                       temp[i] = (byte) ((toUnsigned(data[cursor.value++])
                               + toUnsigned(previousRow[i])) % 256);

                       if (!singleStep)
                           continue;
                   }

                   // Full Paeth case: left is the byte one pixel back in this row, and the
                   // upper-left is the byte one pixel back in previousRow.
                   int b = toUnsigned(data[cursor.value++]);
                   int left = i - bpp;
                   temp[i] = (byte) ((b + toUnsigned(paethPredictor(temp[left],
                           previousRow[i], previousRow[left]))) % 256);
               }
               catch (GeneratorException ex)
               {
                   throw asException(ex);
               }

               if (singleStep)
                   break;
           }
           return temp;
       // An unknown type returns a zeroed row, having read only the type byte.
       default:
           return temp;
       }
   }


   /**
    * Returns the string's chars as a new array; a one-char array also has its only char XORed with
    * a fixed value before decodeString runs over it.
    */
   private static char[] toXorChars(String s) {
       char[] chars = s.toCharArray();
       if (chars.length < 2) {
           chars[0] ^= 0x4b;
       }
       return chars;
   }

   /**
    * Passes the exception to sneakyThrow, which throws it unchanged. The declared return type lets
    * call sites write throw asException(e), although the method never returns normally.
    */
   private static RuntimeException asException(final Exception e) {
       return FlateImageDecoder.<RuntimeException>sneakyThrow(e);
   }

   /**
    * Computes sizes in long so that overflow cannot hide an image that is too large.
    * rowBytesPerPixel gives the inflated row length (plus the filter byte), and bytesPerPixel the
    * largest buffer allocated per pixel. Width 600,000,000 at 4 bytes per pixel gives a row of
    * 2,400,000,001 bytes, above Integer.MAX_VALUE, so it throws. A zero width or height passes.
    */
   private static void checkDimensions(int width, int height, int rowBytesPerPixel, int bytesPerPixel) {
       long rowBytes = (long) width * rowBytesPerPixel + 1;
       long pixels = (long) width * height;
       if (width < 0 || height < 0 || rowBytes > Integer.MAX_VALUE
               || pixels * bytesPerPixel > Integer.MAX_VALUE) {
           throw new GeneratorException("Invalid image dimensions: " + width + "x" + height);
       }
   }

   /**
    * Decodes rows of two bytes per pixel, one to data and one to softMask, so both arrays use a
    * stride of width and the left neighbour is one byte back. For width 4, each inflated row holds
    * 1 + 8 = 9 bytes.
    */
   private void decodeGrayAlpha(byte[] compressed, int width, int height) {
       checkDimensions(width, height, 2, 1);
       // dff is the inflated row length: the filter byte plus two bytes per pixel.
       int dff = width * 2 + 1;
       int cnt = width * height;
       data = new byte[cnt];
       softMask = new byte[cnt];
       boolean loopAgain = DecodeFlags.isLoopAgain();
       Inflater flater = new Inflater();
       flater.setInput(compressed, 0, compressed.length);
       int i = 0;
       int j = 0;
       // i and j keep advancing across rows, so row r begins at r * width in both arrays.
       for (int row = 0; row < height; row++) {
           byte[] temp = new byte[dff];
           try {
               flater.inflate(temp, 0, dff);
           } catch (DataFormatException ex) {
               throw new GeneratorException(errorPrefix + ex);
           }
           // a filter whose loop is cut short falls through to the next filter
           filter:
           switch (temp[0]) {
           case 0: {
               int u = 1;
               do {
                   if (u >= dff)
                       break filter;
                   data[i] = temp[u];
                   softMask[j] = temp[u + 1];
                   u += 2;
                   i++;
                   j++;
               } while (loopAgain);
           }
           // Type 1: the first pixel is copied; later pixels add the decoded value one pixel to
           // the left in the same array.
           case 1: {
               data[i] = temp[1];
               softMask[j] = temp[2];
               i++;
               j++;
               int u = 3;
               do {
                   if (u >= dff)
                       break filter;
                   data[i] = (byte) (toUnsigned(temp[u]) + toUnsigned(data[i - 1]));
                   softMask[j] = (byte) (toUnsigned(temp[u + 1]) + toUnsigned(softMask[j - 1]));
                   u += 2;
                   i++;
                   j++;
               } while (loopAgain);
           }
           case 2: {
               int u = 1;
               if (row == 0) {
                   do {
                       if (u >= dff)
                           break filter;
                       data[i] = temp[u];
                       softMask[j] = temp[u + 1];
                       u += 2;
                       i++;
                       j++;
                   } while (loopAgain);
               }
               do {
                   if (u >= dff)
                       break filter;
                   // Type 2 for later rows: the byte above sits width positions back in each
                   // array.
                   data[i] = (byte) (toUnsigned(temp[u]) + toUnsigned(data[i - width]));
                   softMask[j] = (byte) (toUnsigned(temp[u + 1]) + toUnsigned(softMask[j - width]));
                   u += 2;
                   i++;
                   j++;
               } while (loopAgain);
           }
           case 3: {
               int u;
               if (row == 0) {
                   data[i] = temp[1];
                   softMask[j] = temp[2];
                   i++;
                   j++;
                   u = 3;
                   do {
                       if (u >= dff)
                           break filter;
                       data[i] = (byte) (toUnsigned(temp[u]) + toUnsigned(data[i - 1]) / 2);
                       softMask[j] = (byte) (toUnsigned(temp[u + 1]) + toUnsigned(softMask[j - 1]) / 2);
                       u += 2;
                       i++;
                       j++;
                   } while (loopAgain);
               } else {
                   u = 1;
               }
               // For the first pixel of a later row, only half of the byte above is added.
               data[i] = (byte) (toUnsigned(temp[u]) + toUnsigned(data[i - width]) / 2);
               softMask[j] = (byte) (toUnsigned(temp[u + 1]) + toUnsigned(softMask[j - width]) / 2);
               u += 2;
               i++;
               j++;
               do {
                   if (u >= dff)
                       break filter;
                   // Average of left and up, halved after summing.
                   data[i] = (byte) (toUnsigned(temp[u])
                           + (toUnsigned(data[i - width]) + toUnsigned(data[i - 1])) / 2);
                   softMask[j] = (byte) (toUnsigned(temp[u + 1])
                           + (toUnsigned(softMask[j - width]) + toUnsigned(softMask[j - 1])) / 2);
                   u += 2;
                   i++;
                   j++;
               } while (loopAgain);
           }
           case 4: {
               int u;
               if (row == 0) {
                   data[i] = temp[1];
                   softMask[j] = temp[2];
                   i++;
                   j++;
                   u = 3;
                   do {
                       if (u >= dff)
                           break filter;
                       data[i] = (byte) (toUnsigned(temp[u])
                               + toUnsigned(paethPredictor(data[i - 1], (byte) 0, (byte) 0)));
                       softMask[j] = (byte) (toUnsigned(temp[u + 1])
                               + toUnsigned(paethPredictor(softMask[j - 1], (byte) 0, (byte) 0)));
                       u += 2;
                       i++;
                       j++;
                   } while (loopAgain);
               } else {
                   u = 1;
               }
               // Paeth with only the up neighbour reduces to the up byte.
               data[i] = (byte) (toUnsigned(temp[u])
                       + toUnsigned(paethPredictor((byte) 0, data[i - width], (byte) 0)));
               softMask[j] = (byte) (toUnsigned(temp[u + 1])
                       + toUnsigned(paethPredictor((byte) 0, softMask[j - width], (byte) 0)));
               u += 2;
               i++;
               j++;
               // This loop tests the bound before each pixel and stops after one pixel when
               // loopAgain is false; the break after it ends the switch for type 4.
               while (u < dff) {
                   data[i] = (byte) (toUnsigned(temp[u])
                           + toUnsigned(paethPredictor(data[i - 1], data[i - width],
                                   data[i - width - 1])));
                   softMask[j] = (byte) (toUnsigned(temp[u + 1])
                           + toUnsigned(paethPredictor(softMask[j - 1], softMask[j - width],
                                   softMask[j - width - 1])));
                   u += 2;
                   i++;
                   j++;
                   if (!loopAgain)
                       break;
               }
               break;
           }
           default:
               break;
           }
           // When loopAgain is false, only the first row is decoded.
           if (!loopAgain)
               break;
       }
   }

   /**
    * Decodes rows of four bytes per pixel into three data bytes and one softMask byte. data uses a
    * stride of cnt = width * 3, and softMask a stride of width. For width 2 and height 2, each
    * inflated row has 9 bytes, data gets 12 bytes and softMask 4.
    */
   private void decodeRgbAlpha(byte[] compressed, int width, int height) {
       checkDimensions(width, height, 4, 3);
       // Row stride in data; the up neighbour of data[i] is data[i - cnt].
       int cnt = width * 3;
       int totalBytes = width * 4 + 1;
       int count = width * height;

       data = new byte[count * 3];
       // One alpha byte per pixel from the start, so no narrowing pass follows.
       softMask = new byte[count];

       Inflater flate1 = new Inflater();
       flate1.setInput(compressed, 0, compressed.length);
       boolean singleStep = DecodeFlags.isSingleStep();
       int i = 0;
       int j = 0;
       for (int row = 0; height > row; ++row) {
           byte[] value = new byte[totalBytes];
           try {
               flate1.inflate(value, 0, totalBytes);
           } catch (DataFormatException ex) {
               throw new GeneratorException(errorPrefix + ex);
           }
           // a filter cut short by singleStep falls through to the next filter
           filter:
           switch (value[0]) {
           // Type 0: for each pixel, three bytes go to data and the fourth to softMask. The loops
           // in this decoder continue while singleStep is false, the opposite sense to loopAgain
           // in other decoders.
           case 0: {
               int v = 1;
               do {
                   if (v >= totalBytes)
                       break filter;
                   data[i] = value[v];
                   data[i + 1] = value[v + 1];
                   data[i + 2] = value[v + 2];
                   i += 3;
                   softMask[j] = value[v + 3];
                   j++;
                   v += 4;
               } while (!singleStep);
           }
           case 1: {
               data[i] = value[1];
               data[i + 1] = value[2];
               data[i + 2] = value[3];
               i += 3;
               softMask[j] = value[4];
               j++;
               int v = 5;
               do {
                   if (v >= totalBytes)
                       break filter;
                   // Left neighbours are three bytes back in data and one byte back in softMask.
                   data[i] = (byte) (toUnsigned(value[v]) + toUnsigned(data[i - 3]));
                   data[i + 1] = (byte) (toUnsigned(value[v + 1]) + toUnsigned(data[i - 2]));
                   data[i + 2] = (byte) (toUnsigned(value[v + 2]) + toUnsigned(data[i - 1]));
                   i += 3;
                   softMask[j] = (byte) (toUnsigned(value[v + 3]) + toUnsigned(softMask[j - 1]));
                   j++;
                   v += 4;
               } while (!singleStep);
           }
           case 2: {
               int v = 1;
               if (row == 0) {
                   do {
                       if (v >= totalBytes)
                           break filter;
                       data[i] = value[v];
                       data[i + 1] = value[v + 1];
                       data[i + 2] = value[v + 2];
                       i += 3;
                       softMask[j] = value[v + 3];
                       j++;
                       v += 4;
                   } while (!singleStep);
               }
               do {
                   if (v >= totalBytes)
                       break filter;
                   data[i] = (byte) (toUnsigned(value[v]) + toUnsigned(data[i - cnt]));
                   data[i + 1] = (byte) (toUnsigned(value[v + 1]) + toUnsigned(data[i + 1 - cnt]));
                   data[i + 2] = (byte) (toUnsigned(value[v + 2]) + toUnsigned(data[i + 2 - cnt]));
                   i += 3;
                   // softMask has one byte per pixel, so its up neighbour is width back.
                   softMask[j] = (byte) (toUnsigned(value[v + 3]) + toUnsigned(softMask[j - width]));
                   j++;
                   v += 4;
               } while (!singleStep);
           }
           case 3: {
               int v;
               if (row == 0) {
                   data[i] = value[1];
                   data[i + 1] = value[2];
                   data[i + 2] = value[3];
                   i += 3;
                   softMask[j] = value[4];
                   j++;
                   v = 5;
                   do {
                       if (v >= totalBytes)
                           break filter;
                       data[i] = (byte) (toUnsigned(value[v]) + toUnsigned(data[i - 3]) / 2);
                       data[i + 1] = (byte) (toUnsigned(value[v + 1]) + toUnsigned(data[i - 2]) / 2);
                       data[i + 2] = (byte) (toUnsigned(value[v + 2]) + toUnsigned(data[i - 1]) / 2);
                       i += 3;
                       softMask[j] = (byte) (toUnsigned(value[v + 3]) + toUnsigned(softMask[j - 1]) / 2);
                       j++;
                       v += 4;
                   } while (!singleStep);
               } else {
                   v = 1;
               }

               // The first pixel of a later row adds half of the bytes above.
               data[i] = (byte) (toUnsigned(value[v]) + toUnsigned(data[i - cnt]) / 2);
               data[i + 1] = (byte) (toUnsigned(value[v + 1]) + toUnsigned(data[i + 1 - cnt]) / 2);
               data[i + 2] = (byte) (toUnsigned(value[v + 2]) + toUnsigned(data[i + 2 - cnt]) / 2);
               i += 3;
               softMask[j] = (byte) (toUnsigned(value[v + 3]) + toUnsigned(softMask[j - width]) / 2);
               j++;
               v += 4;

               do {
                   if (v >= totalBytes)
                       break filter;
                   data[i] = (byte) (toUnsigned(value[v])
                           + (toUnsigned(data[i - cnt]) + toUnsigned(data[i - 3])) / 2);
                   data[i + 1] = (byte) (toUnsigned(value[v + 1])
                           + (toUnsigned(data[i + 1 - cnt]) + toUnsigned(data[i - 2])) / 2);
                   data[i + 2] = (byte) (toUnsigned(value[v + 2])
                           + (toUnsigned(data[i + 2 - cnt]) + toUnsigned(data[i - 1])) / 2);
                   i += 3;
                   softMask[j] = (byte) (toUnsigned(value[v + 3])
                           + (toUnsigned(softMask[j - width]) + toUnsigned(softMask[j - 1])) / 2);
                   j++;
                   v += 4;
               } while (!singleStep);
           }
           case 4: {
               int v;
               if (row == 0) {
                   data[i] = value[1];
                   data[i + 1] = value[2];
                   data[i + 2] = value[3];
                   i += 3;
                   softMask[j] = value[4];
                   j++;
                   v = 5;
                   do {
                       if (v >= totalBytes)
                           break filter;
                       data[i] = (byte) (toUnsigned(value[v])
                               + toUnsigned(paethPredictor(data[i - 3], (byte) 0, (byte) 0)));
                       data[i + 1] = (byte) (toUnsigned(value[v + 1])
                               + toUnsigned(paethPredictor(data[i - 2], (byte) 0, (byte) 0)));
                       data[i + 2] = (byte) (toUnsigned(value[v + 2])
                               + toUnsigned(paethPredictor(data[i - 1], (byte) 0, (byte) 0)));
                       i += 3;
                       softMask[j] = (byte) (toUnsigned(value[v + 3])
                               + toUnsigned(paethPredictor(softMask[j - 1], (byte) 0, (byte) 0)));
                       j++;
                       v += 4;
                   } while (!singleStep);
               } else {
                   v = 1;
               }
               data[i] = (byte) (toUnsigned(value[v]) + toUnsigned(paethPredictor(
                       (byte) 0, data[i - cnt], (byte) 0)));
               data[i + 1] = (byte) (toUnsigned(value[v + 1]) + toUnsigned(paethPredictor(
                       (byte) 0, data[i + 1 - cnt], (byte) 0)));
               data[i + 2] = (byte) (toUnsigned(value[v + 2]) + toUnsigned(paethPredictor(
                       (byte) 0, data[i + 2 - cnt], (byte) 0)));
               i += 3;
               softMask[j] = (byte) (toUnsigned(value[v + 3]) + toUnsigned(paethPredictor(
                       (byte) 0, softMask[j - width], (byte) 0)));
               j++;
               v += 4;

               do {
                   if (v >= totalBytes)
                       break;
                   // Upper-left in data is cnt + 3 back: for width 2 and i = 9, the second pixel
                   // of row 1, up is data[3] and upper-left is data[0].
                   data[i] = (byte) (toUnsigned(value[v])
                           + toUnsigned(paethPredictor(data[i - 3],
                                   data[i - cnt],
                                   data[i - cnt - 3])));
                   data[i + 1] = (byte) (toUnsigned(value[v + 1])
                           + toUnsigned(paethPredictor(data[i - 2],
                                   data[i + 1 - cnt],
                                   data[i + 1 - cnt - 3])));
                   data[i + 2] = (byte) (toUnsigned(value[v + 2])
                           + toUnsigned(paethPredictor(data[i - 1],
                                   data[i + 2 - cnt],
                                   data[i + 2 - cnt - 3])));
                   i += 3;
                   softMask[j] = (byte) (toUnsigned(value[v + 3])
                           + toUnsigned(paethPredictor(softMask[j - 1],
                                   softMask[j - width], softMask[j - width - 1])));
                   j++;
                   v += 4;
               } while (!singleStep);
               break;
           }
           default:
               break;
           }
           // When singleStep is true, only the first row is decoded.
           if (singleStep)
               break;
       }

   }

   /**
    * Decodes rows of eight bytes per pixel: six to data and two to softMask. The filter loops
    * handle the six data bytes together through an inner k loop. After all rows, softMask is
    * narrowed to one byte per pixel while data keeps six.
    */
   private void decodeRgb16Alpha(byte[] compressed, int width, int height)
   {
       checkDimensions(width, height, 8, 6);
       // Row stride of data, at six bytes per pixel.
       int bytes = width * 6;
       boolean singleStep = DecodeFlags.isSingleStep();
       // Row stride of softMask at two bytes per pixel, before narrowing.
       int maskRowBytes = width * 2;
       // Inflated row length: the filter byte plus eight bytes per pixel, so width 10 gives 81.
       int rowBytes = width * 8 + 1;
       int numPixels = width * height;
       // Six bytes of colour per pixel and, until narrowed, two bytes of alpha.
       data = new byte[numPixels * 6];
       softMask = new byte[numPixels * 2];
       Inflater inflater = new Inflater();
       inflater.setInput(compressed, 0, compressed.length);

       int row = 0;
       int i = 0;
       int j = 0;

       while (height > row)
       {
           byte[] temp = new byte[rowBytes];

           try
           {
               inflater.inflate(temp, 0, rowBytes);
           }
           catch (DataFormatException ex)
           {
               throw new GeneratorException(errorPrefix + ex);
           }

           // a filter cut short by singleStep falls through to the next filter
           filter:
           switch (temp[0])
           {
           case 0: {
               int v = 1;
               do
               {
                   if (v >= rowBytes)
                       break filter;
                   // Type 0: bytes 1 to 6 of each pixel group go to data, and bytes 7 and 8 to
                   // softMask.
                   for (int k = 0; k < 6; k++)
                       data[i + k] = temp[v + k];
                   i += 6;
                   softMask[j] = temp[v + 6];
                   softMask[j + 1] = temp[v + 7];
                   j += 2;
                   v += 8;
               } while (!singleStep);
           }
           case 1: {
               for (int k = 0; k < 6; k++)
                   data[i + k] = temp[1 + k];
               i += 6;
               softMask[j] = temp[7];
               softMask[j + 1] = temp[8];
               j += 2;
               int v = 9;
               do
               {
                   if (v >= rowBytes)
                       break filter;
                   // The left neighbour of each data byte is six back, and of each softMask byte
                   // two back.
                   for (int k = 0; k < 6; k++)
                       data[i + k] = (byte) (toUnsigned(temp[v + k])
                               + toUnsigned(data[i + k - 6]));
                   i += 6;
                   softMask[j] = (byte) (toUnsigned(temp[v + 6])
                           + toUnsigned(softMask[j - 2]));
                   softMask[j + 1] = (byte) (toUnsigned(temp[v + 7])
                           + toUnsigned(softMask[j - 1]));
                   j += 2;
                   v += 8;
               } while (!singleStep);
           }
           case 2: {
               int v = 1;
               if (row == 0)
               {
                   do
                   {
                       if (v >= rowBytes)
                           break filter;
                       for (int k = 0; k < 6; k++)
                           data[i + k] = temp[v + k];
                       i += 6;
                       softMask[j] = temp[v + 6];
                       softMask[j + 1] = temp[v + 7];
                       j += 2;
                       v += 8;
                   } while (!singleStep);
               }
               do
               {
                   if (v >= rowBytes)
                       break filter;
                   // Up neighbours are one data row (bytes) back and one mask row (maskRowBytes)
                   // back.
                   for (int k = 0; k < 6; k++)
                       data[i + k] = (byte) (toUnsigned(temp[v + k])
                               + toUnsigned(data[i + k - bytes]));
                   i += 6;
                   softMask[j] = (byte) (toUnsigned(temp[v + 6])
                           + toUnsigned(softMask[j - maskRowBytes]));
                   softMask[j + 1] = (byte) (toUnsigned(temp[v + 7])
                           + toUnsigned(softMask[j + 1 - maskRowBytes]));
                   j += 2;
                   v += 8;
               } while (!singleStep);
           }
           case 3: {
               int v;
               if (row == 0)
               {
                   for (int k = 0; k < 6; k++)
                       data[i + k] = temp[1 + k];
                   i += 6;
                   softMask[j] = temp[7];
                   softMask[j + 1] = temp[8];
                   j += 2;
                   v = 9;
                   do
                   {
                       if (v >= rowBytes)
                           break filter;
                       for (int k = 0; k < 6; k++)
                           data[i + k] = (byte) (toUnsigned(temp[v + k])
                                   + toUnsigned(data[i + k - 6]) / 2);
                       i += 6;
                       softMask[j] = (byte) (toUnsigned(temp[v + 6])
                               + toUnsigned(softMask[j - 2]) / 2);
                       softMask[j + 1] = (byte) (toUnsigned(temp[v + 7])
                               + toUnsigned(softMask[j - 1]) / 2);
                       j += 2;
                       v += 8;
                   } while (!singleStep);
               }
               else
               {
                   v = 1;
               }

               for (int k = 0; k < 6; k++)
                   data[i + k] = (byte) (toUnsigned(temp[v + k])
                           + toUnsigned(data[i + k - bytes]) / 2);
               i += 6;
               softMask[j] = (byte) (toUnsigned(temp[v + 6])
                       + toUnsigned(softMask[j - maskRowBytes]) / 2);
               softMask[j + 1] = (byte) (toUnsigned(temp[v + 7])
                       + toUnsigned(softMask[j + 1 - maskRowBytes]) / 2);
               j += 2;
               v += 8;

               do
               {
                   if (v >= rowBytes)
                       break filter;
                   for (int k = 0; k < 6; k++)
                       data[i + k] = (byte) (toUnsigned(temp[v + k])
                               + (toUnsigned(data[i + k - bytes]) + toUnsigned(data[i + k - 6])) / 2);
                   i += 6;
                   softMask[j] = (byte) (toUnsigned(temp[v + 6])
                           + (toUnsigned(softMask[j - maskRowBytes]) + toUnsigned(softMask[j - 2])) / 2);
                   softMask[j + 1] = (byte) (toUnsigned(temp[v + 7])
                           + (toUnsigned(softMask[j + 1 - maskRowBytes]) + toUnsigned(softMask[j - 1])) / 2);
                   j += 2;
                   v += 8;
               } while (!singleStep);
           }
           case 4: {
               int v;
               if (row == 0)
               {
                   for (int k = 0; k < 6; k++)
                       data[i + k] = temp[1 + k];
                   i += 6;
                   softMask[j] = temp[7];
                   softMask[j + 1] = temp[8];
                   j += 2;
                   v = 9;
                   do
                   {
                       if (v >= rowBytes)
                           break filter;
                       for (int k = 0; k < 6; k++)
                           data[i + k] = (byte) (toUnsigned(temp[v + k])
                                   + toUnsigned(paethPredictor(data[i + k - 6], (byte) 0, (byte) 0)));
                       i += 6;
                       softMask[j] = (byte) (toUnsigned(temp[v + 6])
                               + toUnsigned(paethPredictor(softMask[j - 2], (byte) 0, (byte) 0)));
                       softMask[j + 1] = (byte) (toUnsigned(temp[v + 7])
                               + toUnsigned(paethPredictor(softMask[j - 1], (byte) 0, (byte) 0)));
                       j += 2;
                       v += 8;
                   } while (!singleStep);
               }
               else
               {
                   v = 1;
               }

               for (int k = 0; k < 6; k++)
                   data[i + k] = (byte) (toUnsigned(temp[v + k])
                           + toUnsigned(paethPredictor((byte) 0, data[i + k - bytes], (byte) 0)));
               i += 6;
               softMask[j] = (byte) (toUnsigned(temp[v + 6])
                       + toUnsigned(paethPredictor((byte) 0, softMask[j - maskRowBytes], (byte) 0)));
               softMask[j + 1] = (byte) (toUnsigned(temp[v + 7])
                       + toUnsigned(paethPredictor((byte) 0, softMask[j + 1 - maskRowBytes], (byte) 0)));
               j += 2;
               v += 8;

               do
               {
                   if (v >= rowBytes)
                       break;
                   // Upper-left is one row plus one pixel back: bytes + 6 in data and maskRowBytes
                   // + 2 in softMask.
                   for (int k = 0; k < 6; k++)
                       data[i + k] = (byte) (toUnsigned(temp[v + k])
                               + toUnsigned(paethPredictor(data[i + k - 6], data[i + k - bytes],
                                       data[i + k - bytes - 6])));
                   i += 6;
                   softMask[j] = (byte) (toUnsigned(temp[v + 6])
                           + toUnsigned(paethPredictor(softMask[j - 2], softMask[j - maskRowBytes],
                                   softMask[j - maskRowBytes - 2])));
                   softMask[j + 1] = (byte) (toUnsigned(temp[v + 7])
                           + toUnsigned(paethPredictor(softMask[j - 1], softMask[j + 1 - maskRowBytes],
                                   softMask[j + 1 - maskRowBytes - 2])));
                   j += 2;
                   v += 8;
               } while (!singleStep);
               break;
           }
           default:
               break;
           }
           ++row;
           // When singleStep is true, the loop stops after the first row.
           if (singleStep)
               break;
       }

       // keep the high byte of each 16-bit alpha sample
       byte[] alpha = new byte[numPixels];

       for (int k = 0; numPixels > k; ++k)
       {
           // Alpha sample k is read from softMask[2k]; for numPixels 3 that means bytes 0, 2 and
           // 4.
           alpha[k] = softMask[k * 2];
           if (singleStep)
               break;
       }

       softMask = alpha;
   }

   /**
    * Inflates a whole stream of rows, each one filter byte plus 6 * width bytes, in one call. It
    * unfilters each row against the previous one through unfilterRow and copies the result into a
    * new array of six bytes per pixel, which is stored in data and returned. softMask is not
    * changed.
    */
   public byte[] decodeInterleaved(byte[] compressed, int width, int height) {
       checkDimensions(width, height, 6, 6);
       // checkDimensions ignores the filter byte on each row, so the full inflated size is checked
       // here. Width 1000 and height 357,913 give 2,147,478,000 pixel bytes, under
       // Integer.MAX_VALUE, but 2,147,835,913 with filter bytes, which is rejected.
       if ((6L * width + 1) * height > Integer.MAX_VALUE) {
           throw new GeneratorException("Invalid image dimensions: " + width + "x" + height);
       }
       Inflater inflater = new Inflater();
       inflater.setInput(compressed);
       boolean singleStep = DecodeFlags.isSingleStep();
       // Every unfilterRow call shares this cursor, so each row starts where the previous one
       // stopped reading.
       ByteCursor cursor = new ByteCursor(0);

       // Exactly one filter byte and 6 * width sample bytes per row; a shorter stream leaves the
       // tail zero.
       byte[] inflated = new byte[6 * width * height + height];
       byte[] rowData = null;
       try {
           inflater.inflate(inflated);
       } catch (DataFormatException ex) {
           throw new GeneratorException(errorPrefix + ex);
       }
       // The output is sized from width and height alone, without filter bytes.
       byte[] img = new byte[width * height * 6];
       int k = 0;
       for (int row = 0; row < height; row++) {
           // The returned row becomes previousRow for the next call; it is null only for row 0.
           rowData = unfilterRow(inflated, row, 6, rowData, width, cursor);
           for (int p = 0; p < rowData.length;)
           {
               // Each colour is rebuilt as a big-endian 16-bit value and written back high byte
               // first, so img receives the same bytes as rowData: 0x12, 0x34 become 0x1234 and
               // then 0x12, 0x34 again.
               int r = ((rowData[p++] & 0xFF) << 8) + (rowData[p++] & 0xFF);
               int g = ((rowData[p++] & 0xFF) << 8) + (rowData[p++] & 0xFF);
               int b = ((rowData[p++] & 0xFF) << 8) + (rowData[p++] & 0xFF);
               img[k++] = (byte) (r >> 8);
               img[k++] = (byte) r;
               img[k++] = (byte) (g >> 8);
               img[k++] = (byte) g;
               img[k++] = (byte) (b >> 8);
               img[k++] = (byte) b;
               if (singleStep)
                   break;
           }
           if (singleStep)
               break;
       }

       // The same array is stored and returned, so changes made through either reference show in
       // both.
       data = img;
       return img;
   }

   /**
    * Returns the field itself, not a copy; on an instance made with the no-arg constructor it is
    * null until decodeInterleaved runs.
    */
   public byte[] getData() {
       return data;
   }

   /**
    * Returns the field itself; on an instance made with the no-arg constructor it stays null.
    */
   public byte[] getSoftMask() {
       return softMask;
   }


    /**
     * The cast to T is unchecked and erased at run time, so any Throwable, checked or not, is
     * thrown as itself, and the call site needs no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
