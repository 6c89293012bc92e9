/*
 * Decodes a MaxiCode symbol from a binarized image. decode bounds all black pixels and samples
 * that box as 33 rows of 30 modules, with odd rows shifted half a module, one int per row.
 * decodeBits maps modules to 6-bit codewords through MaxiCodeLayout.BIT_NUMBERS. It corrects the
 * primary block, reads the mode from codeword 0 and corrects the secondary block to match. It
 * returns the text and datawords as a Result tagged with the mode.
 */
package maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import app.checksum.ChecksumCorrector;

import zxing.BarcodeFormat;
import zxing.BinaryBitmap;
import zxing.DecodeHintType;
import zxing.Reader;
import zxing.Result;
import zxing.ResultMetadataType;
import zxing.ResultPoint;

import decoder.DecodedBitStreamParser;

import java.text.DecimalFormat;
import java.util.Map;

import common.BitMatrix;

import tables.MaxiCodeLayout;

public final class MaxiCodeReader implements Reader {
    public final ChecksumCorrector decoder = new ChecksumCorrector();
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return this.decode(image, (Map)null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        BitMatrix matrix = image.getBlackMatrix();
        int minX = matrix.width;
        int minY = matrix.height;
        int maxX = -1;
        int maxY = -1;

        int top;
        for(top = 0; top < matrix.height; ++top) {
            // Here y walks the int words of row top; each word covers 32 pixels starting at x = y
            // * 32.
            for(int y = 0; y < matrix.rowSize; ++y) {
                int theBits = matrix.bits[top * matrix.rowSize + y];
                if (theBits != 0) {
                    if (top < minY) {
                        minY = top;
                    }

                    if (top > maxY) {
                        maxY = top;
                    }

                    int x = y << 5;
                    if (x < minX) {
                        int bit;
                        // Finds the lowest set bit: shifting left by 31 - bit gives zero while
                        // every set bit lies below bit. Example: theBits 8 stops at bit 3, so the
                        // pixel is at x + 3.
                        for(bit = 0; theBits << 31 - bit == 0; ++bit) {
                        }

                        if (bit + x < minX) {
                            minX = bit + x;
                        }
                    }

                    if (x + 31 > maxX) {
                        int bit = 31;

                        while(theBits >>> bit == 0) --bit;

                        if (x + bit > maxX) {
                            maxX = x + bit;
                        }
                    }
                }
            }
        }

        int[] enclosingRectangle = null;
        if (maxX >= minX && maxY >= minY) {
            enclosingRectangle = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
        }
        if (enclosingRectangle == null) {
            throw NotFoundException.INSTANCE;
        } else {
            // top receives minX and left receives minY; below, top is the x origin and left the y
            // origin.
            top = enclosingRectangle[0];
            int left = enclosingRectangle[1];
            int width = enclosingRectangle[2];
            int height = enclosingRectangle[3];
            // (30 + 31) / 32 is 1, so each of the 33 grid rows fits in a single int, one bit per
            // module.
            int[] bits = new int[(30 + 31) / 32 * 33];

            for(int y = 0; y < 33; ++y) {
                // Reads each row at its band center; a height of 330 gives 10-pixel rows, with row
                // 0 read at left + 5.
                int yOffset = left + (y * height + height / 2) / 33;

                for(int x = 0; x < 30; ++x) {
                    // Odd rows add width/2 to the numerator, half a module. Example: with width
                    // 300, column 0 reads at top + 5 on even rows and top + 10 on odd rows; the
                    // min keeps columns inside the box.
                    int xOffset = top + Math.min((x * width + width / 2 + (y & 1) * width / 2) / 30, width - 1);
                    if (matrix.get(xOffset, yOffset)) {
                        int offset = y * ((30 + 31) / 32) + x / 32;
                        bits[offset] |= 1 << (x & 31);
                    }
                }
            }

            return this.decodeBits(bits);
        }
    }

    @Override
    public final void reset() {
    }

    private Result decodeBits(int[] bits) throws FormatException, ChecksumException {
        byte[] codewords = new byte[144];

        for(int y = 0; y < 33; ++y) {
            int[] alignmentPatternRow = MaxiCodeLayout.BIT_NUMBERS[y];

            for(int x = 0; x < 30; ++x) {
                int b = alignmentPatternRow[x];
                if (b >= 0) {
                    int offset = y * ((30 + 31) / 32) + x / 32;
                    boolean bit = (bits[offset] >>> (x & 31) & 1) != 0;
                    if (bit) {
                        // Six bits per codeword, most significant first. Example: b = 13 sets bit
                        // 4 (mask 16) of codewords[2].
                        codewords[b / 6] = (byte)(codewords[b / 6] | (byte)(1 << 5 - b % 6));
                    }
                }
            }
        }

        // The primary block is corrected first so that the mode read from codewords[0] comes from
        // corrected data.
        this.decoder.correct(codewords, 0, 10, 10, 0);
        int error = codewords[0] & 15;
        int ec;
        // Only modes 2 to 5 are accepted; any other low nibble throws FormatException.
        switch (error) {
            case 2:
            case 3:
            case 4:
                ec = 40;
                this.decoder.correct(codewords, 20, 84, ec, 1);
                this.decoder.correct(codewords, 20, 84, ec, 2);
                break;
            case 5:
                ec = 56;
                this.decoder.correct(codewords, 20, 68, ec, 1);
                this.decoder.correct(codewords, 20, 68, ec, 2);
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // total minus the 10 primary and the secondary error-correction codewords
        int dataCodewords = codewords.length - 10 - ec;
        // Example: modes 2 to 4 give 144 - 10 - 40 = 94 datawords and mode 5 gives 78.
        byte[] datawords = new byte[dataCodewords];
        System.arraycopy(codewords, 0, datawords, 0, 10);
        // The datawords hold codewords 0..9, then the secondary data from codeword 20 on, skipping
        // codewords 10..19.
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        StringBuilder result = new StringBuilder(144);
        switch (error) {
            case 2:
            case 3:
                String postCode2 = "";
                if (error == 2) {
                    int postcode = DecodedBitStreamParser.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                    // The pattern keeps as many zeros as a 6-bit field says, so the number is
                    // zero-padded to that width; a field above 10 throws
                    // StringIndexOutOfBoundsException.
                    DecimalFormat df = new DecimalFormat("0000000000".substring(0, DecodedBitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32})));
                    postCode2 = df.format(postcode);
                } else {
                    postCode2 = String.valueOf(new char[]{
                            DecodedBitStreamParser.SETS[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32})),
                            DecodedBitStreamParser.SETS[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26})),
                            DecodedBitStreamParser.SETS[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{27, 28, 29, 30, 19, 20})),
                            DecodedBitStreamParser.SETS[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{21, 22, 23, 24, 13, 14})),
                            DecodedBitStreamParser.SETS[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{15, 16, 17, 18, 7, 8})),
                            DecodedBitStreamParser.SETS[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{9, 10, 11, 12, 1, 2}))});
                }

                DecimalFormat threeDigits = new DecimalFormat("000");
                // Prefix layout: the first value, a group separator (char 29), a three-digit
                // value, another separator and a second three-digit value.
                String fullPostalCode = postCode2 + (char)29 + threeDigits.format((long)DecodedBitStreamParser.getInt(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38})) + (char)29 + threeDigits.format((long)DecodedBitStreamParser.getInt(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                // Modes 2 and 3 read the message from dataword 10 over 84 datawords; modes 4 and 5
                // start at dataword 1 and take 93 or 77.
                result.append(DecodedBitStreamParser.getMessage(datawords, 10, 84));
                // After the seven-character header shown, the prefix goes in at index 9, two
                // characters past it; otherwise it leads the text.
                if (result.toString().startsWith("[)>\u001e01\u001d")) {
                    result.insert(9, fullPostalCode + (char)29);
                } else {
                    result.insert(0, fullPostalCode + (char)29);
                }
                break;
            case 4:
                result.append(DecodedBitStreamParser.getMessage(datawords, 1, 93));
                break;
            case 5:
                result.append(DecodedBitStreamParser.getMessage(datawords, 1, 77));
        }

        String resultString = result.toString();
        String ecLevel = String.valueOf(error);
        Result r = new Result(resultString, datawords, EMPTY_POINTS, BarcodeFormat.MAXICODE);
        if (ecLevel != null) {
            r.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return r;
    }
}
