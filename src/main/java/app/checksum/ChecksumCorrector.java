/*
 * Runs Reed-Solomon error correction in place over a span of codewords held in a byte array, using
 * zxing's decoder over the 64-element MaxiCode field. A block that cannot be corrected is reported
 * as a ChecksumException.
 */
package app.checksum;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

public final class ChecksumCorrector {

    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.MAXICODE_FIELD_64);

    // option 0 corrects every codeword, 1 only the even-indexed ones and 2 only the odd-indexed ones
    public final void correct(byte[] bytes, int offset, int sizeData, int sizeCorrection, int option) throws ChecksumException {
        int sizeRead = sizeData + sizeCorrection;
        int stride;
        if (option == 0) {
            stride = 1;
        } else {
            stride = 2;
        }

        // Example: option 1 with 10 data and 10 correction bytes reads positions 0, 2, ..., 18
        // into slots 0 to 9 and tells the decoder that 5 of them are correction codewords.
        int[] correctionBuffer = new int[sizeRead / stride];
        for (int i = 0; i < sizeRead; i++) {
            if (option == 0 || i % 2 == (option - 1)) {
                correctionBuffer[i / stride] = bytes[i + offset] & 0xFF;
            }
        }
        try {
            decoder.decode(correctionBuffer, sizeCorrection / stride);
        } catch (ReedSolomonException ignored) {
            // zxing's ReedSolomonException is not passed on; callers only ever see a
            // ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }

        // Only the data portion is written back; the corrected correction codewords stay in the
        // buffer.
        for (int i = 0; i < sizeData; i++) {
            if (option == 0 || i % 2 == (option - 1)) {
                bytes[i + offset] = (byte) correctionBuffer[i / stride];
            }
        }
    }
}
