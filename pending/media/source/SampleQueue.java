/*
 * Buffers sample bytes in a linked list of fixed-size nodes, each covering one range of absolute
 * stream positions and backed by one pooled allocation. preAllocate attaches an allocation to the
 * write node, and the static readData helpers copy bytes that may cross node boundaries.
 * readSampleData strips an optional encryption header and an optional length-prefixed supplemental
 * section before copying the payload into a decoder buffer. discardTo hands fully read nodes back
 * to the pool. Both pool methods change the allocator's fields directly while holding its monitor.
 */
package media.source;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import util.LogTags;

@Deprecated
public final class SampleQueue {
    /**
     * The pool is cast to DefaultAllocator wherever it is used, so any other Allocator fails with
     * ClassCastException in the constructor.
     */
    public final Allocator allocator;
    /**
     * Each node spans exactly this many positions, matching the size of one pooled allocation.
     */
    public final int allocationLength;
    /**
     * Head of the list, the oldest node still holding data; discardTo moves it forward.
     */
    public AllocationNode readAllocationNode;
    /**
     * preAllocate measures the usable space in the write node from this position.
     */
    public long readPosition;
    public final ParsableByteArray scratch;
    /**
     * Tail node that receives new bytes; preAllocate attaches its allocation and links an empty
     * successor.
     */
    public AllocationNode writeAllocationNode;
    /**
     * discardTo pulls this forward whenever it would otherwise point before the new head.
     */
    public AllocationNode lastReadAllocationNode;

    /**
     * Covers the absolute positions from offset up to, but not including, endPosition, and links
     * to the next range through next.
     */
    public static final class AllocationNode {
        @Nullable
        public Allocation allocation;
        public long endPosition;
        @Nullable
        public AllocationNode next;
        public long offset;

        public AllocationNode(long start, int length) {
            Assertions.checkState(allocation == null);
            offset = start;
            // Example: start 8192 and length 4096 give the range 8192 to 12288.
            endPosition = start + length;
        }
    }

    public SampleQueue(Allocator allocator) {
        this.allocator = allocator;
        int length = ((DefaultAllocator) allocator).individualAllocationLength;
        allocationLength = length;
        scratch = new ParsableByteArray(32);
        // All three list pointers start at one shared node at position 0 that has no allocation
        // yet.
        AllocationNode allocationNode = new AllocationNode(0L, length);
        readAllocationNode = allocationNode;
        lastReadAllocationNode = allocationNode;
        writeAllocationNode = allocationNode;
    }

    /**
     * Copies length bytes starting at an absolute position into target and returns the node
     * holding the next unread byte, so chained reads resume without rescanning. The nodes from
     * position through position + length must already be linked and hold allocations.
     */
    public static AllocationNode readData(AllocationNode allocationNode, long position, ByteBuffer target, int length) {
        AllocationNode node = allocationNode;
        // Skips the nodes that end at or before the start position.
        while (position >= node.endPosition) {
            node = node.next;
        }
        while (length > 0) {
            // Copies only up to the end of the current node. Example: node 0 to 100, position 90,
            // length 30 copies 10 bytes here and the other 20 from the next node.
            int min = Math.min(length, (int) (node.endPosition - position));
            Allocation allocation = node.allocation;
            // The source index is the position's distance into the node plus the allocation's own
            // offset in its shared array.
            target.put(allocation.data, ((int) (position - node.offset)) + allocation.offset, min);
            length -= min;
            position += min;
            // A read that ends exactly on a boundary returns the following node.
            if (position == node.endPosition) {
                node = node.next;
            }
        }
        return node;
    }

    /**
     * Same walk as the ByteBuffer overload, filling target from index 0. After 10 of 30 bytes, the
     * next chunk goes to index 30 - 20 = 10.
     */
    public static AllocationNode readData(AllocationNode allocationNode, long position, byte[] target, int length) {
        AllocationNode node = allocationNode;
        while (position >= node.endPosition) {
            node = node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (node.endPosition - position));
            Allocation allocation = node.allocation;
            System.arraycopy(allocation.data, ((int) (position - node.offset)) + allocation.offset, target, length - remaining, min);
            remaining -= min;
            position += min;
            if (position == node.endPosition) {
                node = node.next;
            }
        }
        return node;
    }

    /**
     * Reads the sample described by extras into decoderInputBuffer. It moves extras.offset and
     * extras.size past any header bytes it consumes and returns the node where reading stopped.
     */
    public static AllocationNode readSampleData(AllocationNode allocationNode, DecoderInputBuffer decoderInputBuffer, SampleBuffer.SampleExtras extras, ParsableByteArray reader) {
        AllocationNode current = allocationNode;
        // When flag 1073741824 is set, an encryption header sits in front of the data. It is
        // parsed into cryptoInfo and then skipped.
        if (decoderInputBuffer.getFlag(1073741824)) {
            long start = extras.offset;
            reader.reset(1);
            AllocationNode afterSignal = readData(current, start, reader.data, 1);
            long ivStart = start + 1;
            byte signalByte = reader.data[0];
            // The high bit of the first byte marks subsample layout, and the low seven bits give
            // the IV length. Example: 0x88 means subsamples with an 8-byte IV.
            boolean subsampleEncryption = (signalByte & 128) != 0;
            int ivSize = signalByte & Byte.MAX_VALUE;
            CryptoInfo cryptoInfo = decoderInputBuffer.cryptoInfo;
            byte[] iv = cryptoInfo.iv;
            // A reused IV array is zeroed, so an IV shorter than 16 bytes ends in zeros rather
            // than in old bytes.
            if (iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(iv, (byte) 0);
            }
            AllocationNode node = readData(afterSignal, ivStart, cryptoInfo.iv, ivSize);
            long position = ivStart + ivSize;
            // Without subsample layout, the whole sample counts as a single subsample.
            int subsampleCount = 1;
            if (subsampleEncryption) {
                reader.reset(2);
                node = readData(node, position, reader.data, 2);
                position += 2;
                subsampleCount = reader.readUnsignedShort();
            }
            int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
            // Existing arrays are reused when they are large enough, so they may be longer than
            // subsampleCount; numSubSamples tells how many entries count.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // each subsample entry: 2 bytes clear size, 4 bytes encrypted size
                int subsampleDataLength = subsampleCount * 6;
                // Example: 3 subsamples take 18 bytes, all read at once and then parsed from index
                // 0.
                reader.reset(subsampleDataLength);
                node = readData(node, position, reader.data, subsampleDataLength);
                position += subsampleDataLength;
                reader.setPosition(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = reader.readUnsignedShort();
                    encryptedDataSizes[i] = reader.readUnsignedIntToInt();
                }
            } else {
                clearDataSizes[0] = 0;
                // The single subsample is entirely encrypted and covers whatever follows the
                // header. Example: offset 500 and size 1000 with a 1-byte signal and an 8-byte IV
                // give position 509 and 991 encrypted bytes.
                encryptedDataSizes[0] = extras.size - ((int) (position - extras.offset));
            }
            TrackOutput.CryptoData cryptoData = extras.cryptoData;
            int logTag = LogTags.SDK_INT;
            byte[] key = cryptoData.encryptionKey;
            byte[] ivData = cryptoInfo.iv;
            // The wrapper and the framework CryptoInfo receive the same arrays, key and IV, so
            // both describe the same sample.
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = ivData;
            cryptoInfo.mode = cryptoData.cryptoMode;
            cryptoInfo.encryptedBlocks = cryptoData.encryptedBlocks;
            cryptoInfo.clearBlocks = cryptoData.clearBlocks;
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
            frameworkCryptoInfo.numSubSamples = subsampleCount;
            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = ivData;
            frameworkCryptoInfo.mode = cryptoData.cryptoMode;
            // The block pattern is set only when LogTags.SDK_INT is at least 24, since
            // MediaCodec.CryptoInfo.setPattern exists from API 24.
            if (LogTags.SDK_INT >= 24) {
                CryptoInfo.PatternHolder patternHolder = cryptoInfo.patternHolder;
                patternHolder.getClass();
                MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
                pattern.set(cryptoData.encryptedBlocks, cryptoData.clearBlocks);
                patternHolder.frameworkCryptoInfo.setPattern(pattern);
            }
            long sampleOffset = extras.offset;
            int bytesRead = (int) (position - sampleOffset);
            // Moves extras past the header so the code below sees only the payload. In the
            // example, offset becomes 509 and size 991.
            extras.offset = sampleOffset + bytesRead;
            extras.size -= bytesRead;
            current = node;
        }
        // When flag 268435456 is set, a 4-byte length prefix gives the main sample size, and
        // everything after the main data goes to supplementalData.
        if (decoderInputBuffer.getFlag(268435456)) {
            reader.reset(4);
            AllocationNode afterSize = readData(current, extras.offset, reader.data, 4);
            int sampleSize = reader.readUnsignedIntToInt();
            extras.offset += 4;
            extras.size -= 4;
            decoderInputBuffer.ensureSpaceForWrite(sampleSize);
            AllocationNode afterSample = readData(afterSize, extras.offset, decoderInputBuffer.data, sampleSize);
            extras.offset += sampleSize;
            // Example: size 1204 with a prefix of 1000 leaves 1200 after the prefix and 200
            // supplemental bytes.
            int remaining = extras.size - sampleSize;
            extras.size = remaining;
            Buffer buffer = decoderInputBuffer.supplementalData;
            // A buffer that is large enough is cleared and reused; otherwise one of exactly the
            // needed size is allocated.
            if (buffer == null || buffer.capacity() < remaining) {
                decoderInputBuffer.supplementalData = ByteBuffer.allocate(remaining);
            } else {
                ((Buffer) decoderInputBuffer.supplementalData).clear();
            }
            current = readData(afterSample, extras.offset, decoderInputBuffer.supplementalData, extras.size);
        } else {
            // Otherwise the whole remaining sample goes into data, which is grown first if needed.
            decoderInputBuffer.ensureSpaceForWrite(extras.size);
            current = readData(current, extras.offset, decoderInputBuffer.data, extras.size);
        }
        return current;
    }

    /**
     * Returns every node that ends at or before position to the pool. A position of -1 leaves
     * everything in place.
     */
    public final void discardTo(long position) {
        AllocationNode allocationNode;
        if (position == -1) {
            return;
        }
        while (true) {
            allocationNode = this.readAllocationNode;
            // The node containing position is kept, so a partly read allocation is never released.
            if (position < allocationNode.endPosition) {
                break;
            }
            Allocator pool = this.allocator;
            Allocation allocation = allocationNode.allocation;
            DefaultAllocator pooledAllocator = (DefaultAllocator) pool;
            // Locks the allocator, as preAllocate does, and pushes the allocation onto its stack
            // of free entries. notifyAll wakes any threads waiting on the allocator.
            synchronized (pooledAllocator) {
                Allocation[] availableAllocations = pooledAllocator.availableAllocations;
                int availableCount = pooledAllocator.availableCount;
                pooledAllocator.availableCount = availableCount + 1;
                availableAllocations[availableCount] = allocation;
                pooledAllocator.allocatedCount--;
                pooledAllocator.notifyAll();
            }
            AllocationNode released = this.readAllocationNode;
            // Drops the released node's buffer and link so it keeps nothing alive.
            released.allocation = null;
            AllocationNode nextNode = released.next;
            released.next = null;
            this.readAllocationNode = nextNode;
        }
        // If lastReadAllocationNode pointed at a released node, it moves to the new head.
        if (this.lastReadAllocationNode.offset < allocationNode.offset) {
            this.lastReadAllocationNode = allocationNode;
        }
    }

    /**
     * Makes sure the write node holds an allocation, then returns the part of length that fits
     * between readPosition and the end of the write node.
     */
    public final int preAllocate(int length) {
        Allocation allocation;
        AllocationNode allocationNode = this.writeAllocationNode;
        // A node that already has an allocation skips the pool entirely.
        if (allocationNode.allocation == null) {
            DefaultAllocator pooledAllocator = (DefaultAllocator) this.allocator;
            synchronized (pooledAllocator) {
                int allocatedCount = pooledAllocator.allocatedCount + 1;
                pooledAllocator.allocatedCount = allocatedCount;
                int availableCount = pooledAllocator.availableCount;
                // Takes the top of the free stack and clears its slot; only when the stack is
                // empty is a new byte array created.
                if (availableCount > 0) {
                    pooledAllocator.availableCount = availableCount - 1;
                    allocation = pooledAllocator.availableAllocations[pooledAllocator.availableCount];
                    allocation.getClass();
                    pooledAllocator.availableAllocations[pooledAllocator.availableCount] = null;
                } else {
                    allocation = new Allocation(new byte[pooledAllocator.individualAllocationLength], 0);
                    // Doubles the free array when more allocations are out than it can hold, so
                    // discardTo always has room to return them all. Example: length 2 and 3
                    // allocated grows it to 4.
                    if (allocatedCount > pooledAllocator.availableAllocations.length) {
                        pooledAllocator.availableAllocations = Arrays.copyOf(pooledAllocator.availableAllocations, pooledAllocator.availableAllocations.length * 2);
                    }
                }
            }
            // The successor starts where the write node ends. writeAllocationNode itself is not
            // moved here.
            AllocationNode newNode = new AllocationNode(this.writeAllocationNode.endPosition, this.allocationLength);
            allocationNode.allocation = allocation;
            allocationNode.next = newNode;
        }
        // Example: write node end 65536, readPosition 65000 and length 1000 give 536.
        return Math.min(length, (int) (this.writeAllocationNode.endPosition - this.readPosition));
    }
}
