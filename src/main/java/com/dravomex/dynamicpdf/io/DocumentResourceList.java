package com.dravomex.dynamicpdf.io;

import com.dravomex.dynamicpdf.GeneratorException;
import com.dravomex.dynamicpdf.Resource;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.xml.sax.SAXException;

public class DocumentResourceList 
{   
   private static final String[] str;
   
   private ArrayList resources;
   private Hashtable uidIndex;
   private int nextObjectNumber;
   
   public DocumentResourceList( int resourceCount ) 
   {
      this.uidIndex = new Hashtable();
      this.resources = new ArrayList();
      this.nextObjectNumber = resourceCount;
   }
   
   private static String decode( int key, char[] chars )
   {
      int len = chars.length;
      for ( int k = 0; len > k; k++ )
      {
         char tempCh = chars[ k ];
         int mask;
         switch ( k % 7 )
         {
            case 0x00:
               mask = 87;
               break;
            case 0x01:
               mask = 8;
               break;
            case 0x02:
               mask = 173;
               break;
            case 0x03:
               mask = 97;
               break;
            case 0x04:
               mask = 28;
               break;
            case 0x05:
               mask = 166;
               break;
            default:
               mask = 9;
               break;
         }
         //end switch
         chars[ k ] = ( char ) ( tempCh ^ ( mask ^ key ) );
      }
      //end for
      return ( new String( chars ) ).intern();
   }
   
   private static char[] toChars( String s )
   {
      char[] chars = s.toCharArray();
      
      if ( chars.length < 2 )
      {
         chars[ 0 ] ^= 9;
      }
      
      return chars;
   }
   
   protected int size()
   {
      return this.resources.size();
   }
   
   int indexOf( Resource resource )
   {
      Long uid = new Long( resource.getUid() );
      return ( ( Integer ) this.uidIndex.get( uid ) ).intValue();
   }
   
   /**
    * Draws all the list of drawable resources.
    */
   void drawAll( DocumentWriter writer ) throws ParseException, SAXException
   {
      int i = 0;
      try
      {
         for ( ;; )
         { 
            try
            {
               if ( i >= this.resources.size() )
               {
                  break;
               }

               Resource resource = ( Resource ) this.resources.get( i );
               resource.draw( writer );
            }
            catch ( IndexOutOfBoundsException e )
            {
               throw 
                  new GeneratorException( str[1] + e );
            }
            i++;
            
            // end for
         }
         // end try
      }
      catch ( NullPointerException e )
      {
         throw e;
      }
      // end try
   }
   
   public int add( Resource resource )
   {
      Long uid = new Long( resource.getUid() );
      
      try
      {
         if ( this.uidIndex.containsKey( uid ) )
         {
            return ( ( Integer ) this.uidIndex.get( uid ) ).intValue();
         }
         else
         {
            int objectNumber = this.nextObjectNumber;
            this.resources.add( resource );
            this.uidIndex.put( uid, new Integer( objectNumber ) );
            this.nextObjectNumber =
               this.nextObjectNumber + resource.getRequiredPdfObjects();
            
            return objectNumber;
         }
      }
      catch ( NullPointerException e )
      {
         throw new GeneratorException( str[0] + e );
      }
      //end try
   }
   
   /**
    * Adds a resource to the list and adds a reference to the 
    * added resource to the document writer.
    */
   public void addDel( Resource resource, DocumentWriter writer )
   {
      int objectNumber = this.add( resource );
      writer.writeReference( objectNumber );
   }
   
   public int addUnique( Resource resource )
   {
      int curObjNo = this.nextObjectNumber;
      this.resources.add( resource );
      this.nextObjectNumber =
         this.nextObjectNumber + resource.getRequiredPdfObjects();
       
      return curObjNo;
   }
   
   public ArrayList getResources()
   {
      return this.resources;
   }
   
   void reset()
   {
   }
   
   public void writeObjects( DocumentWriter writer )
   {
      int i = 0;
      for ( ;; )
      {
         try
         {
            if ( i < this.resources.size() )
            {
               Resource r = ( Resource ) this.resources.get( i );
               
               if ( r.needsObjectNumber() )
               {
                  r.setObjectNumber( writer.getDocument().getObjectCount() );
                  writer.getDocument().setObjectCount(
                     writer.getDocument().getObjectCount() + 1
                  );
               }
            
               i++;
            }
            else
            {
               break;
            }
         }
         catch ( NullPointerException e )
         {
            throw e;
         }
         //end try
      }
      //end for
   }
   
   public Hashtable getUidTable()
   {
      return this.uidIndex;
   }
   
   public Hashtable getUidMap()
   {
      return this.uidIndex;
   }
        
   public int getCurrentObjectNumber()
   {
      return this.nextObjectNumber;
   }
   public void setCurrentObjectNumber( int objNo )
   {
      this.nextObjectNumber = objNo;
   }
   
   static 
   {
      /*
       * Decode the XOR-encoded message strings; they are packed one 
       * after another, each followed by the length of the next one
       */
      String[] decoded = new String[ 2 ];
      int count = 0;
      int length = '\u000e';
      int start = -1;
      
      while ( true )
      {
         start = start + 1;
         int end = length + start;
         decoded[ count ] = decode( 74, toChars( "".substring( start, end ) ) );
         count = count + 1;
         
         if ( end >= 39 )
         {
            break;
         }
         
         length = "".charAt( end );
         start = end;
      }
      //end while
      str = decoded;
   }
   //end static block
}
