/*
 * Holds one TIFF image file directory, which is a 2-byte entry count followed by 12-byte entries
 * of tag, type, count and value-or-offset, all copied into memory at construction. A cursor
 * (entryIndex with its currentTag) selects one entry, and the read methods decode fields of that
 * entry through the reader, whose subclass fixes the byte order. moveTo moves the cursor forward
 * and moveBackTo moves it backward while tags ascend; if entries are out of order, a tag-to-index
 * table replaces the walk. Values too large for the 4-byte field are fetched from the offset
 * stored there, and getNextSubFile follows the trailing link to the next directory.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.GeneratorException;

import java.util.Hashtable;

public class IfdDirectory
{
   /**
    * Raw copy of every entry, 12 bytes each; each field accessor indexes into it by entryIndex *
    * 12.
    */
   private byte[] entries;
   private int entryIndex;
   private int currentTag;
   private int offset;
   private int entryCount;
   private int subfileType;
   private TiffReader reader;
   /**
    * Stays null unless the entries are unsorted; once set, moveTo and moveBackTo look tags up here
    * instead of walking.
    */
   private Hashtable tagIndex;
   
   public IfdDirectory( TiffReader reader, int offset )
   {
      this.entries = null;
      this.tagIndex = null;
      
      this.offset = offset;
      this.reader = reader;
      this.entryCount = reader.readShortAt( offset );
      
      // Each entry needs 12 bytes, so a count that cannot fit in the source is rejected; for a
      // 1200-byte source, at most 100 entries pass.
      if ( this.entryCount <= 0 || this.entryCount > this.getSourceLength() / 12 )
      {
         throw new GeneratorException( "Invalid TIFF directory entry count." );
      }
      
      this.entries = reader.readBytes( offset + 2, this.entryCount * 12 );
      // The cursor must be on entry 0 before checkSorted, because checkSorted compares against
      // currentTag.
      this.moveToFirst();
      
      /*
       * See if we need to build an index on tags because inputs 
       * aren't sorted
       */
      this.checkSorted();
      
      // In the linear case this leaves the cursor at tag 0xFE, at the first larger tag, or at the
      // last entry, so later lookups of smaller tags need moveBackTo.
      this.subfileType = ( this.moveTo( 0xFE )) ? this.readLong() : 0;
   }
   
   private void moveToFirst()
   {
      this.entryIndex = 0;
      this.currentTag = this.reader.shortFrom( this.entries, 0 );
   }
   
   void checkSorted()
   {
      // Equal neighbouring tags count as sorted; only a strict decrease triggers the index.
      int previous = this.currentTag;
      int index = 1;
      
      while ( index < this.entryCount )
      {
         int offset = index * 12;
         int tag = this.reader.shortFrom( this.entries, offset );
         
         /*
          * Not properly sorted, so we need to index by tags
          */
         if ( tag < previous )
         {
            this.buildTagIndex();
            break;
         }
         
         index = index + 1;
         previous = tag;
      }
   }
   
   void readBytes( int position, byte[] buffer, int start, int length )
   {
      this.reader.readInto( position, buffer, start, length );
   }
   
   boolean selectTag( int tag )
   {
      // Called only when tagIndex exists; a missing tag returns false and leaves the cursor where
      // it was.
      Integer index = ( Integer ) this.tagIndex.get( new Integer( tag ) );
  
      if ( index == null )
      {
         return false;
      }
      else
      {
         this.entryIndex = index.intValue();
         this.currentTag = tag;
         return true;
      }
   }
   
   void buildTagIndex()
   {
      // Maps each tag to its entry position; if a tag appears twice, the later entry overwrites
      // the earlier one.
      this.tagIndex = new Hashtable( this.entryCount );
      
      int index = 0;
      
      while ( index < this.entryCount )
      {
         int offset = index * 12;
         int tag = this.reader.shortFrom( this.entries, offset );
         this.tagIndex.put( new Integer( tag ), new Integer( index ) );
         index = index + 1;
      }
   }
   
   int getTag()
   {
      return this.currentTag;
   }
   
   int getNextOffset()
   {
      return this.subfileType;
   }
   
   int getType()
   {
      // The type field sits 2 bytes into the entry, just after the tag.
      int t = this.entryIndex * 12;
      t = t + 2;
      return this.reader.shortFrom( this.entries, t );
   }
   
   int getCount()
   {
      // The 32-bit count field sits 4 bytes into the entry.
      int c = this.entryIndex * 12;
      c = c + 4;
      return this.reader.intFrom( this.entries, c );
   }
   
   private int getCheckedCount( int elementSize )
   {
      int count = this.getCount();
      
      // Rejects a count whose elements could not all fit in the source; with elementSize 4 and a
      // 1000-byte source, counts up to 250 pass.
      if ( count < 0 || count > this.getSourceLength() / elementSize )
      {
         throw new GeneratorException( "Invalid TIFF entry count." );
      }
      
      return count;
   }
   
   public IfdDirectory getNextSubFile()
   {
      /*
       * Seek the end of our table (2 byte count, 12 bytes * number 
       * of entries).  This is where the next directory offset lives.
       */
      int p = this.offset;
      // Example: a directory at offset 8 with 10 entries ends at 8 + 2 + 120 = 130, where the
      // 4-byte link is read.
      p = p + 2;
      p = p + ( this.entryCount * 12 );
      p = this.reader.readLong( p );
  
      // A link of 0 or below, or a target whose entry count is 0 or less, ends the chain with
      // null.
      if ( p > 0 )
      {
         int count = this.reader.readShortAt( p );
  
         if ( count > 0 )
         {
            return new IfdDirectory( this.reader, p );
         }
      }
      return null;
   }
   
   int[] readIntValues()
   {
      int type = this.getType();
  
      // Type 3 is SHORT; every other type is read as 32-bit values.
      if ( type == 0x03 /* SHORT */) 
         return this.readShortArray();
      else
         return this.readLongArray();
   }
   
   byte[] readRgbBytes()
   {
      // Checked as 2-byte elements because the data holds count 16-bit samples, which are read as
      // count * 2 bytes.
      int count = this.getCheckedCount( 2 );
      int index = 0;
  
      /*
       * For LSB, we'll add one byte to each of these to get the next 
       * significant byte
       */
      int third = ( count / 3 );
      int start0 = 0;
      int start1 = third * 2;
      int start2 = third * 4;
      
      // Only the more significant byte of each sample is kept; in little-endian data that is the
      // second byte, hence the +1.
      if ( this.reader instanceof LittleEndianTiffReader )
      {
         start0 = start0 + 1;
         start1 = start1 + 1;
         start2 = start2 + 1;
      }
      
      byte[] results = new byte[ count ];
      int p = this.readLong();
      byte[] bytes = this.reader.readBytes( p, count * 2 );
      
      // Each step takes one byte from each plane to form a triple; a count not divisible by 3
      // leaves the trailing results entries at 0, as with count 10, where results[9] is never
      // written.
      while ( index + 2 < count )
      {
         results[ index ] = bytes[ start0 ];
         start0 = start0 + 2;
         
         results[ index + 1 ] = bytes[ start1 ];
         start1 = start1 + 2;
         
         results[ index + 2 ] = bytes[ start2 ];
         start2 = start2 + 2;
         
         index = index + 3;
      }
  
      return results;
   }
   
   int[] readLongArray()
   {
      int count = this.getCheckedCount( 4 );
      int index = 0;
    
      int[] results = new int[ count ];
  
      // A single 32-bit value fits in the entry's 4-byte field and is read inline; otherwise that
      // field holds the array's offset.
      if ( count == 1 )
      {
         results[ 0 ] = this.readLong();
         return results;
      }
    
      int p = this.readLong();
      byte[] b = this.reader.readBytes( p, count * 4 );
      
      while ( index < count )
      {
         results[ index ] = this.reader.intFrom( b, index * 4 );
         index = index + 1;
      }
  
      return results;
   }
   
   int getSourceLength()
   {
      return this.reader.getSource().length();
   }
   
   public boolean moveBackTo( int tag )
   {
      if ( this.tagIndex != null )
      {
         return this.selectTag( tag );
      }
  
      // Walks back while the current tag is larger and stops on a match, a smaller tag or entry 0;
      // it then reports whether the exact tag was reached.
      while ( this.currentTag > tag && this.entryIndex > 0 )
      {
         this.entryIndex = this.entryIndex - 1;
         this.currentTag = this.reader.shortFrom( this.entries, this.entryIndex * 12 );
      }
  
      return this.currentTag == tag;
   }
   
   public boolean moveTo( int tag )
   {
      if ( this.tagIndex != null )
      {
         return this.selectTag( tag );
      }
  
      // Stops at the last entry; when the tag is absent, the cursor rests on the first larger tag
      // or on the last entry and false is returned.
      while ( this.currentTag < tag && this.entryIndex < this.entryCount - 1 )
      {
         this.entryIndex = this.entryIndex + 1;
         this.currentTag = this.reader.shortFrom( this.entries, this.entryIndex * 12 );
      }
  
      return this.currentTag == tag;
   }
   
   public int readLong()
   {
      // The value field at entry offset 8, read as 32 bits; for out-of-line data this is the file
      // offset that the array readers use.
      int o = this.entryIndex * 12;
      o = o + 8;
      return this.reader.intFrom( this.entries, o );
   }
   
   public float readRational()
   {
      byte[] bytes = new byte[ 8 ];
      int p = this.readLong();
      this.readBytes( p, bytes, 0, 8 );
      // A rational is two 32-bit values at the stored offset, numerator then denominator; a zero
      // denominator returns 0 without dividing.
      int denom = this.reader.intFrom( bytes, 4 );
  
      if ( denom == 0 )
      {
         return 0;
      }
      
      int num = this.reader.intFrom( bytes, 0 );
      
      // The division is on ints before widening to float, so 300/100 gives 3.0 and 7/2 also gives
      // 3.0.
      if ( num != 0 ) 
         return ( num / denom );
      else 
         return 0;
   }
   
   public int readShort()
   {
      int index = this.entryIndex * 12;
      index = index + 8;
      return this.reader.shortFrom( this.entries, index );
   }
   
   public int[] readShortArray()
   {
      int count = this.getCheckedCount( 2 );
      int[] results = new int[ count ];
  
      // More than two 16-bit values exceed the 4-byte field, so they are read from the offset
      // stored there.
      if ( count > 2 )
      {
         int p = this.readLong();
         byte[] b = this.reader.readBytes( p, count * 2 );
         int index = 0;
         
         while ( index < count )
         {
            int v = this.reader.shortFrom( b, index * 2 );
            results[ index ] = v;
            index = index + 1;
         }
  
         return results;
      }
      else
      {
         if ( count > 0 )
         {
            results[ 0 ] = this.readShort();
         }
    
         if ( count == 2 )
         {
            // The second inline short occupies the last 2 bytes of the value field, at entry
            // offset 10.
            int offset = this.entryIndex * 12;
            offset = offset + 10;
            results[ 1 ] = this.reader.shortFrom( this.entries, offset );
         }
    
         return results;
      }
   }
   
   public int readShortOrLong()
   {
      int type = this.getType();
  
      if ( type == 0x03 /* SHORT */ ) 
         return this.readShort();
      else
         return this.readLong();
   }
}
