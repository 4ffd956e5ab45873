/*
 * Collects deflate output in a linked chain of DataBlocks and hands it out as DataChunks. The
 * deflate methods pull output into the current block, move to the next block whenever one fills,
 * and add each call's byte count to currentLength. takeChunk records the span written since the
 * previous take, from head at startOffset, and starts the next span where writing stopped. restore
 * rewinds writing to a chunk's block and offset, so that block is filled again.
 */
package com.dravomex.dynamicpdf.io;

import java.util.zip.Deflater;

public class ChunkedOutputBuffer 
{
   private static final int INITIAL_SIZE = 512;
   private static final int BLOCK_SIZE = 512;
   
   private int startOffset;
   private int currentLength;
   private DataBlock head;
   private DataBlock current;

   ChunkedOutputBuffer()
   {
      this.currentLength = 0;
      this.startOffset = 0; 
      
      this.head = new DataBlock( INITIAL_SIZE );
      this.current = this.head;
   }

   public void ensureCapacity()
   {
      int block_length = this.current.getLength();
      int max_length = this.current.getBuffer().length;
   
      if ( block_length < max_length )
      {
         return;
      }
   
      if ( this.current.getNext() == null )
      {
         // Each new block is 512 bytes larger than the current one, so capacities run 512, 1024,
         // 1536; an existing next block from an earlier pass is reused with its length reset to 0.
         this.current.setNext( new DataBlock( this.current.getBuffer().length + BLOCK_SIZE ) );   
      }
      else
      {
         this.current.getNext().setLength( 0 );
      }
      
      this.current = this.current.getNext();
   }
   
   public void restore( DataChunk chunk )
   {
      this.current = chunk.getBlock();
      this.currentLength = 0;
      
      this.current.setLength( chunk.getOffset() );
   }

   public void deflateFinish( Deflater deflater )
   {
      // Keeps pulling output until the deflater reports finished, so all pending compressed data
      // lands in the blocks.
      while ( true ) 
      {
         this.ensureCapacity();
         this.currentLength = this.currentLength + this.current.deflate( deflater );
         
         if ( deflater.finished() )
         {
            break;
         }
      } 
   }
   
   public void deflateInput( Deflater deflater )
   {
      while ( true )
      {
         this.ensureCapacity();
         this.currentLength = this.currentLength + this.current.deflate( deflater );
         
         // Stops as soon as the deflater needs more input.
         if ( deflater.needsInput() )
         {
            break;
         }
      }
   }
   
   public DataChunk takeChunk()
   {
      DataChunk chunk = new DataChunk( this.head, this.startOffset, currentLength );
      // The next chunk begins in the current block at its filled length.
      this.startOffset = this.current.getLength();
      this.currentLength = 0;

      this.head = this.current;
      
      return chunk;
   }
}
