/*
 * Carries one chunk's map of cell keys to cave ore hosts as a network payload, together with a
 * dimension identifier, chunk coordinates and a revision number. Encoding collects the distinct
 * hosts into a palette and writes each cell as its key plus a palette index. Decoding rebuilds the
 * map and rejects any count, string, coordinate or index outside the same limits the encoder
 * keeps.
 */
package dev.delta.deltamod.world.ore;

import io.netty.handler.codec.DecoderException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record CaveOreHostsPayload(
    class_2960 dimension,
    int chunkX,
    int chunkZ,
    long revision,
    Map<Integer, CaveOreHost> entries
) implements class_8710 {
public static final int MAX_ENTRIES = 32_768;
private static final int MAX_PALETTE = 256;
public static final class_8710.class_9154<CaveOreHostsPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("delta","cave_ore_hosts"));
public static final class_9139<class_9129, CaveOreHostsPayload> CODEC = class_9139.method_56437(CaveOreHostsPayload::encode, CaveOreHostsPayload::decode);
/**
 * Map.copyOf leaves the record holding an unmodifiable map and rejects null keys or values, so
 * callers can't change entries after construction.
 */
public CaveOreHostsPayload { entries = Map.copyOf(entries); }
@Override
public class_8710.class_9154<CaveOreHostsPayload> method_56479() { return TYPE; }
private static void encode(class_9129 buffer, CaveOreHostsPayload payload) {
buffer.method_10788(payload.dimension.toString(), 128);
buffer.method_53002(payload.chunkX); buffer.method_53002(payload.chunkZ); buffer.method_52974(payload.revision);
var palette = new LinkedHashMap<CaveOreHost, Integer>(); var cells = new LinkedHashMap<Integer, Integer>();
for(var entry:payload.entries.entrySet()) {
var host=entry.getValue();
// Stops at MAX_ENTRIES cells, the most the decoder will accept; any remaining entries are not
// written.
if(cells.size()>=MAX_ENTRIES) break;
// Hosts that would exceed the wire limits are skipped
if(host.properties().size()>8||host.ore().toString().length()>128||host.material().toString().length()>128||host.properties().entrySet().stream().anyMatch(property->property.getKey().length()>32||property.getValue().length()>32)) continue;
var index=palette.get(host);
// New hosts get the next index in first-seen order (0, 1, 2...). Once 256 distinct hosts exist,
// cells whose host isn't already in the palette are dropped.
if(index==null){if(palette.size()>=MAX_PALETTE)continue;index=palette.size();palette.put(host,index);} 
cells.put(entry.getKey(),index);
}
// The palette is written before the cells so each cell index read on decode already has its
// palette entry.
buffer.method_10804(palette.size());
for(var host:palette.keySet()){
buffer.method_10788(host.ore().toString(),128);buffer.method_10788(host.material().toString(),128);buffer.method_10804(host.properties().size());
host.properties().forEach((key,value)->{buffer.method_10788(key,32);buffer.method_10788(value,32);});
}
buffer.method_10804(cells.size()); cells.forEach((key,index)->{buffer.method_53002(key); buffer.method_10804(index);});
}
private static CaveOreHostsPayload decode(class_9129 buffer) {
var dimension=id(buffer);var x=buffer.readInt();var z=buffer.readInt();var revision=buffer.readLong();
// Rejects coordinates beyond plus or minus 1,875,000 and negative revisions before any palette or
// cell data is read.
if(x<-1_875_000||x>1_875_000||z<-1_875_000||z>1_875_000||revision<0) throw new DecoderException("Invalid cave ore chunk coordinates/revision");
var paletteSize=bounded(buffer.method_10816(),MAX_PALETTE);var palette=new ArrayList<CaveOreHost>(paletteSize);
for(int i=0;i<paletteSize;i++){var ore=id(buffer);var host=id(buffer);var propertyCount=bounded(buffer.method_10816(),8);var properties=new LinkedHashMap<String,String>();
// The first put for a key returns null; a second put with the same key returns the earlier value,
// which marks the snapshot invalid.
for(int property=0;property<propertyCount;property++) if(properties.put(buffer.method_10800(32),buffer.method_10800(32))!=null) throw new DecoderException("Duplicate cave ore host property");
palette.add(new CaveOreHost(ore,host,properties));
}
var count=bounded(buffer.method_10816(),MAX_ENTRIES);var entries=new LinkedHashMap<Integer,CaveOreHost>();
// Each cell needs an index into the palette just read, a key whose bits above the low eight fall
// in -2048..2047 (0x12345 >> 8 = 291 passes), and a key not seen earlier in this snapshot.
for(int i=0;i<count;i++){var key=buffer.readInt();var index=buffer.method_10816();if(index<0||index>=palette.size()||key>>8<-2048||key>>8>=2048||entries.put(key,palette.get(index))!=null) throw new DecoderException("Invalid cave ore host cell");}
return new CaveOreHostsPayload(dimension,x,z,revision,entries);
}
private static class_2960 id(class_9129 buffer){var id=class_2960.method_12829(buffer.method_10800(128)); if(id==null)throw new DecoderException("Invalid cave ore material identifier");return id;}
/**
 * Varint counts can decode as negative, so both negative and above-limit values are rejected
 * before any list is sized from them.
 */
private static int bounded(int value,int max){if(value<0||value>max)throw new DecoderException("Oversized cave ore host snapshot");return value;}
}
