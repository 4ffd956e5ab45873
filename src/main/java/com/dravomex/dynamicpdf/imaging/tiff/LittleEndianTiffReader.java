/*
 * Decodes little-endian TIFF numbers, mirroring the big-endian reader: the first byte is least
 * significant, so bytes 0x01 0x02 give 0x0201 = 513. Positioned reads go through the shared byte
 * source. shortFrom and intFrom decode bytes already copied into arrays, such as a directory's
 * 12-byte entries.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.io.ByteSource;

public class LittleEndianTiffReader extends TiffReader 
{
   public LittleEndianTiffReader( ByteSource source ) 
   {
      super( source );
   }
   
   @Override
   int readShortAt( int offset )
   {
      /*
       * lil'-endian version
       */
      this.setPosition( offset );
      int low_byte = this.getSource().read();
      int high_byte = this.getSource().read();
      // The first byte read supplies the low eight bits and the second supplies the high eight.
      int return_value = low_byte | ( high_byte << 8 );
  
      return return_value;
   }
   
   @Override
   int shortFrom( byte[] byte_array, int offset )
   {
      /*
       * Java bytes are signed, so turn each into its unsigned 
       * value.  Need to do this before we shift it...
       */
      int low_byte = byte_array[ offset ];
  
      if ( low_byte < 0 )
      {
         low_byte = low_byte + 256;
      }
      
      int high_byte = byte_array[ offset + 1 ];
  
      if ( high_byte < 0 )
      {
         high_byte = high_byte + 256;
      }
      
      return low_byte | ( high_byte << 8 );
   }

   @Override
   int intFrom( byte[] byte_array, int offset )
   {
      int byte_0 = byte_array[ offset ];
  
      if ( byte_0 < 0 )
      {
         byte_0 =  byte_0 + 256;
      }
      
      int byte_1 =  byte_array[ offset + 1 ];
      
      if ( byte_1 < 0 )
      {
         byte_1 =  byte_1 + 256;
      }
      
      int byte_2 =  byte_array[ offset + 2 ];
  
      if ( byte_2 < 0 )
      {
         byte_2 =  byte_2 + 256;
      }
      
      int byte_3 =  byte_array[ offset + 3 ];
      
      if ( byte_3 < 0)
      {
         byte_3 =  byte_3 + 256;
      }
      
      // byte_3 lands in the top eight bits, so a last byte of 0x80 or more makes the result
      // negative; 0xFE 0xFF 0xFF 0xFF yields -2.
      return   byte_0 | ( byte_1 << 8 ) | ( byte_2 << 16 ) | (byte_3 << 24 );
   }
   
   @Override
   public int readLong( int offset )
   {
      this.setPosition( offset );
      // The byte order matches intFrom: the first read is least significant and the fourth is
      // shifted into the top eight bits.
      int byte_0 = this.getSource().read();
      int byte_1 = this.getSource().read() << 8;
      int byte_2 = this.getSource().read() << 16;
      int byte_3 = this.getSource().read() << 24;
      
      int hex = byte_0 | byte_1 | byte_2 | byte_3;
      return hex;
   }
}
