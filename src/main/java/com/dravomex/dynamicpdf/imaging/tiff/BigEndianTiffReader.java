/*
 * Decodes big-endian TIFF numbers, both from the byte source at an absolute position and from byte
 * arrays that have already been read. Each method puts the first byte in the most significant
 * position, so bytes 0x01 0x02 give 0x0102 = 258. Java bytes are signed, so each array byte is
 * lifted into 0..255 by adding 256 before it is shifted.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.io.ByteSource;

public class BigEndianTiffReader extends TiffReader 
{
   public BigEndianTiffReader( ByteSource stream )
   {
      super( stream );
   }
   
   @Override
   int readShortAt( int offset )
   {
      this.setPosition( offset );
      int low_byte = this.getSource().read();
      int high_byte = this.getSource().read();
      // The first byte read is shifted into the high-order eight bits, which is big-endian order.
      int return_value = ( low_byte << 8 ) | high_byte;
      return return_value;
   }
   
   @Override
   int shortFrom( byte[] byte_array, int offset )
   {
      int high_byte;
      int low_byte = byte_array[ offset ] ;
      if ( low_byte < 0 )
      { 
         low_byte = low_byte + 256;
      }
      
      high_byte = byte_array[ offset + 1 ];
      if ( high_byte < 0 )
      { 
         high_byte = high_byte + 256; 
      }
      
      return ( low_byte << 8 ) | high_byte;
   }
   
   @Override
   int intFrom( byte[] byte_array, int offset )
   {
      int byte_0 = byte_array[ offset ];
      if (byte_0 < 0) 
      { 
         byte_0 =  byte_0 + 256;
      }
      
      int byte_1 = byte_array[ offset + 1 ];
      if ( byte_1 < 0 )
      { 
         byte_1 =  byte_1 + 256;
      }
      
      int byte_2 = byte_array[ offset + 2 ];
      if ( byte_2 < 0 ) 
      {
         byte_2 =  byte_2 + 256;
      }
      
      int byte_3 = byte_array[ offset + 3 ];
      
      if ( byte_3 < 0 )
      {
         byte_3 =  byte_3 + 256;
      }
      
      // A leading byte of 128 or more sets the sign bit of the int, so 0xFF 0xFF 0xFF 0xFE yields
      // -2 rather than a large positive value.
      return ( byte_0 << 24 ) | ( byte_1 << 16 ) | ( byte_2 << 8 ) | byte_3;
   }
   
   @Override
   public int readLong( int offset )
   {
      this.setPosition( offset );
      // Each raw read is shifted before the OR, giving the same byte order as intFrom.
      int byte_0 = this.getSource().read() << 24;
      int byte_1 = this.getSource().read() << 16;
      int byte_2 = this.getSource().read() << 8;
      int byte_3 = this.getSource().read();
      
      return byte_0 | byte_1 | byte_2 | byte_3;
   }
}
