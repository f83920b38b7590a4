package unnamed;

import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.util.Preconditions;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class DefaultImageHeaderParser implements ImageHeaderParser {
    public static final byte[] EXIF_HEADER = "Exif\u0000\u0000".getBytes(Charset.forName("UTF-8"));
    // Size in bytes of each Exif entry format, indexed by format code.
    public static final int[] BYTES_PER_FORMAT = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};
    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException {
        Preconditions.checkNotNull(byteBuffer, "Argument must not be null");
        return getImageType(new ByteBufferReader(byteBuffer));
    }
    @Override
    public final int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException {
        MultiHandler reader = new MultiHandler(inputStream, 10);
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        return readOrientation(reader, arrayPool);
    }
    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException {
        ByteBufferReader reader = new ByteBufferReader(byteBuffer);
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        return readOrientation(reader, arrayPool);
    }
    @Override
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException {
        return getImageType(new MultiHandler(inputStream, 10));
    }
    public static int readOrientation(DataReader dataReader, ArrayPool arrayPool) throws IOException {
        try {
            int magic = dataReader.getUInt16();
            if ((magic & 0xffd8) != 65496 && magic != 19789 && magic != 18761) {
                Log.isLoggable("DfltImageHeaderParser", 3);
                return -1;
            } else {
                // Walk the JPEG segments until the APP1 segment that holds the Exif data.
                int segmentLength;
                while (true) {
                    if (dataReader.getUInt8() != 255) {
                        Log.isLoggable("DfltImageHeaderParser", 3);
                    } else {
                        short segmentType = dataReader.getUInt8();
                        if (segmentType != 218) {
                            if (segmentType == 217) {
                                Log.isLoggable("DfltImageHeaderParser", 3);
                            } else {
                                segmentLength = dataReader.getUInt16() - 2;
                                if (segmentType == 225) {
                                    break;
                                }
                                long toSkip = segmentLength;
                                if (dataReader.skip(toSkip) == toSkip) {
                                    continue;
                                }
                                Log.isLoggable("DfltImageHeaderParser", 3);
                            }
                        }
                    }
                    segmentLength = -1;
                    break;
                }

                if (segmentLength == -1) {
                    Log.isLoggable("DfltImageHeaderParser", 3);
                    return -1;
                } else {
                    byte[] bytesForOffset = (byte[]) arrayPool.get(segmentLength, byte[].class);

                    int orientation;
                    try {
                        orientation = parseExifOrientation(dataReader, bytesForOffset, segmentLength);
                    } finally {
                        arrayPool.put(bytesForOffset);
                    }

                    return orientation;
                }
            }
        } catch (EndOfDataException e) {
            return -1;
        }
    }
    public static int parseExifOrientation(DataReader dataReader, byte[] byteArray, int length) throws IOException {
        int bytesRead = dataReader.read(length, byteArray);
        short orientation = -1;
        if (bytesRead != length) {
            Log.isLoggable("DfltImageHeaderParser", 3);
            return -1;
        }
        byte[] exifHeader = EXIF_HEADER;
        boolean isExif;
        if (byteArray != null && length > exifHeader.length) {
            isExif = true;
        } else {
            isExif = false;
        }

        if (isExif) {
            for (int i = 0; i < exifHeader.length; ++i) {
                if (byteArray[i] != exifHeader[i]) {
                    isExif = false;
                    break;
                }
            }
        }

        if (isExif) {
            ByteBuffer wrap = ByteBuffer.wrap(byteArray);
            ByteOrder order = ByteOrder.BIG_ENDIAN;
            ((Buffer) wrap.order(order)).limit(length);
            short byteOrderId;
            if (wrap.remaining() - 6 >= 2) {
                byteOrderId = wrap.getShort(6);
            } else {
                byteOrderId = -1;
            }

            if (byteOrderId == 18761) {
                order = ByteOrder.LITTLE_ENDIAN;
            } else if (byteOrderId != 19789) {
                Log.isLoggable("DfltImageHeaderParser", 3);
            }

            wrap.order(order);
            int ifdOffset;
            if (wrap.remaining() - 10 >= 4) {
                ifdOffset = wrap.getInt(10);
            } else {
                ifdOffset = -1;
            }

            short entryCount;
            int entryCountOffset = ifdOffset + 6;
            if (wrap.remaining() - entryCountOffset >= 2) {
                entryCount = wrap.getShort(entryCountOffset);
            } else {
                entryCount = -1;
            }

            for (int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
                // Each IFD entry is 12 bytes long and follows the 2-byte entry count.
                int entryOffset = entryIndex * 12 + (ifdOffset + 8);
                short tagType;
                if (wrap.remaining() - entryOffset >= 2) {
                    tagType = wrap.getShort(entryOffset);
                } else {
                    tagType = -1;
                }

                if (tagType == 274) {
                    short formatCode;
                    int formatOffset = entryOffset + 2;
                    if (wrap.remaining() - formatOffset >= 2) {
                        formatCode = wrap.getShort(formatOffset);
                    } else {
                        formatCode = -1;
                    }

                    if (formatCode >= 1 && formatCode <= 12) {
                        int componentCount;
                        entryOffset += 4;
                        if (wrap.remaining() - entryOffset >= 4) {
                            componentCount = wrap.getInt(entryOffset);
                        } else {
                            componentCount = -1;
                        }

                        if (componentCount < 0) {
                            Log.isLoggable("DfltImageHeaderParser", 3);
                        } else {
                            Log.isLoggable("DfltImageHeaderParser", 3);
                            int byteCount = BYTES_PER_FORMAT[formatCode] + componentCount;
                            if (byteCount > 4) {
                                Log.isLoggable("DfltImageHeaderParser", 3);
                                continue;
                            }

                            entryOffset += 4;
                            if (entryOffset < 0 || entryOffset > wrap.remaining()) {
                                Log.isLoggable("DfltImageHeaderParser", 3);
                                continue;
                            }

                            if (byteCount < 0 || byteCount + entryOffset > wrap.remaining()) {
                                Log.isLoggable("DfltImageHeaderParser", 3);
                                continue;
                            }

                            if (wrap.remaining() - entryOffset >= 2) {
                                orientation = wrap.getShort(entryOffset);
                            }

                            return orientation;
                        }
                    } else {
                        Log.isLoggable("DfltImageHeaderParser", 3);
                    }
                }
            }

            return -1;
        } else {
            Log.isLoggable("DfltImageHeaderParser", 3);
            return -1;
        }
    }
    public static ImageHeaderParser$ImageType getImageType(DataReader dataReader) throws IOException {
        try {
            int firstTwoBytes = dataReader.getUInt16();
            if (firstTwoBytes == 65496) {
                return ImageHeaderParser$ImageType.JPEG;
            } else {
                int header = firstTwoBytes << 8 | dataReader.getUInt8();
                if (header == 4671814) {
                    return ImageHeaderParser$ImageType.GIF;
                } else {
                    header = header << 8 | dataReader.getUInt8();
                    if (header == -1991225785) {
                        dataReader.skip(21L);

                        ImageHeaderParser$ImageType type;
                        try {
                            if (dataReader.getUInt8() >= 3) {
                                return ImageHeaderParser$ImageType.PNG_A;
                            } else {
                                type = ImageHeaderParser$ImageType.PNG;
                                return type;
                            }
                        } catch (EndOfDataException e) {
                            return ImageHeaderParser$ImageType.PNG;
                        }
                    } else if (header == 1380533830) {
                        dataReader.skip(4L);
                        if ((dataReader.getUInt16() << 16 | dataReader.getUInt16()) != 0x57454250) {
                            return ImageHeaderParser$ImageType.UNKNOWN;
                        } else {
                            int chunkType = dataReader.getUInt16() << 16 | dataReader.getUInt16();
                            if ((chunkType & -256) != 1448097792) {
                                return ImageHeaderParser$ImageType.UNKNOWN;
                            } else {
                                chunkType &= 255;
                                if (chunkType == 88) {
                                    dataReader.skip(4L);
                                    short flags = dataReader.getUInt8();
                                    if ((flags & 2) != 0) {
                                        return ImageHeaderParser$ImageType.ANIMATED_WEBP;
                                    } else {
                                        if ((flags & 16) != 0) {
                                            return ImageHeaderParser$ImageType.WEBP_A;
                                        }
                                        return ImageHeaderParser$ImageType.WEBP;
                                    }
                                } else if (chunkType == 76) {
                                    dataReader.skip(4L);
                                    if ((dataReader.getUInt8() & 8) != 0) {
                                        return ImageHeaderParser$ImageType.WEBP_A;
                                    } else {
                                        return ImageHeaderParser$ImageType.WEBP;
                                    }
                                } else {
                                    return ImageHeaderParser$ImageType.WEBP;
                                }
                            }
                        }
                    } else {
                        boolean isAvif = false;
                        if ((dataReader.getUInt16() << 16 | dataReader.getUInt16()) != 1718909296) {
                            return ImageHeaderParser$ImageType.UNKNOWN;
                        } else {
                            int majorBrand = dataReader.getUInt16() << 16 | dataReader.getUInt16();
                            if (majorBrand == 1635150195) {
                                return ImageHeaderParser$ImageType.ANIMATED_AVIF;
                            } else {
                                if (majorBrand == 1635150182) {
                                    isAvif = true;
                                }

                                dataReader.skip(4L);
                                header -= 16;
                                if (header % 4 != 0) {
                                    return isAvif ? ImageHeaderParser$ImageType.AVIF : ImageHeaderParser$ImageType.UNKNOWN;
                                } else {
                                    // Check up to five compatible brands of the box.
                                    for (int brandIndex = 0; brandIndex < 5 && header > 0; brandIndex++, header -= 4) {
                                        int brand = dataReader.getUInt16() << 16 | dataReader.getUInt16();
                                        if (brand == 1635150195) {
                                            return ImageHeaderParser$ImageType.ANIMATED_AVIF;
                                        }

                                        if (brand == 1635150182) {
                                            isAvif = true;
                                        }
                                    }

                                    return isAvif ? ImageHeaderParser$ImageType.AVIF : ImageHeaderParser$ImageType.UNKNOWN;
                                }
                            }
                        }
                    }
                }
            }
        } catch (EndOfDataException e) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
    }
}
