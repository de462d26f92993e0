#!/usr/bin/env python3
# Writes compact protobuf 2.6 lite Java (GeneratedMessageLite, PARSER, Builder) for the .proto subset
# this project uses: package, import, options, enums, messages of required, optional and repeated
# (unpacked) scalar, string, bytes, enum and message fields.
# Usage: python3 src/main/proto/gen.py [NAME...]   (default: every .proto beside it)
import os, re, sys

HERE = os.path.dirname(os.path.abspath(__file__))
# proto type: (Java type, boxed type, CodedInput/Output suffix, default)
SCALARS = {
    'uint32': ('int', 'Integer', 'UInt32', '0'), 'int32': ('int', 'Integer', 'Int32', '0'),
    'uint64': ('long', 'Long', 'UInt64', '0L'), 'int64': ('long', 'Long', 'Int64', '0L'),
    'double': ('double', 'Double', 'Double', '0D'), 'float': ('float', 'Float', 'Float', '0F'),
    'bool': ('boolean', 'Boolean', 'Bool', 'false'), 'string': ('String', 'String', 'String', '""'),
    'bytes': ('ByteString', 'ByteString', 'Bytes', 'ByteString.EMPTY'),
}
TYPES = {}  # full proto name -> (outer class, Java name, 'enum' | 'message', first enum value)
FILES = {}


def load(name):
    """Parses NAME.proto (and its imports) into {outer, pkg, java_pkg, items}; registers its TYPES."""
    if name in FILES:
        return FILES[name]
    src = re.sub(r'//[^\n]*', '', open(os.path.join(HERE, name + '.proto')).read())
    toks = re.findall(r'"[^"]*"|-?[\w.]+|\S', src)
    f = FILES[name] = {'items': [], 'pkg': '', 'outer': name, 'java_pkg': ''}
    i = 0
    while i < len(toks):
        t = toks[i]
        if t == 'package':
            f['pkg'] = toks[i + 1]
        elif t == 'import':
            load(toks[i + 1].strip('"')[:-6])
        elif t == 'option':
            key = {'java_package': 'java_pkg', 'java_outer_classname': 'outer'}.get(toks[i + 1])
            if key:
                f[key] = toks[i + 3].strip('"')
        elif t in ('enum', 'message'):
            j = toks.index('}', i)
            stmts = ' '.join(toks[i + 3:j]).split(';')[:-1]
            if t == 'enum':
                body = [tuple(x.split()[::2]) for x in stmts]  # NAME = NUMBER
            else:  # LABEL TYPE NAME = NUMBER
                body = [dict(zip(('label', 'type', 'name', '=', 'num'), x.split())) for x in stmts]
            f['items'].append((t, toks[i + 1], body))
            TYPES[f['pkg'] + '.' + toks[i + 1]] = (f['outer'], toks[i + 1], t, body[0][0] if t == 'enum' else None)
            i = j
        i += 1
    return f


def camel(s, cap):  # protoc's Java name of a field: user_id -> userId / UserId
    r = ''
    for c in s:
        r += '' if c == '_' else c.upper() if cap else c
        cap = not c.isalpha()
    return r


def field(f, pkg, outer):
    n, t = f['name'], f['type']
    f['v'], f['N'] = camel(n, False) + '_', camel(n, True)
    if t in SCALARS:
        f['jt'], f['box'], f['io'], f['def'] = SCALARS[t]
        f['kind'], f['read'] = 'scalar', 'in.read%s()' % f['io']
    else:  # an enum or message, looked up from the innermost package scope outwards
        parts = pkg.split('.')
        scopes = ('.'.join(parts[:i] + [t.lstrip('.')]) for i in range(len(parts), -1, -1))
        out, name, f['kind'], first = TYPES[next(k for k in scopes if k in TYPES)]
        f['jt'] = f['box'] = name if out == outer else out + '.' + name
        if f['kind'] == 'enum':
            f['io'], f['def'], f['read'] = 'Enum', f['jt'] + '.' + first, f['jt'] + '.valueOf(in.readEnum())'
        else:
            f['io'], f['def'] = 'Message', f['jt'] + '.getDefaultInstance()'
            f['read'] = 'in.readMessage(%s.PARSER, r)' % f['jt']
    wire = {'double': 1, 'float': 5, 'string': 2, 'bytes': 2}.get(t, 2 if f['kind'] == 'message' else 0)
    f['tag'] = int(f['num']) << 3 | wire
    f['out'] = '%s.getNumber()' if f['kind'] == 'enum' else '%s'
    f['rep'] = f['label'] == 'repeated'
    return f


def enum(name, vals):
    return """
    public enum %(E)s implements Internal.EnumLite {%(consts)s;
%(values)s
        private final int value;

        %(E)s(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static %(E)s valueOf(int value) {
            for (%(E)s e : values()) if (e.value == value) return e;
            return null;
        }
    }
""" % dict(E=name, consts=','.join('\n        %s(%s)' % v for v in vals),
           values=''.join('        public static final int %s_VALUE = %s;\n' % v for v in vals))


def message(name, fields):
    fields = sorted(fields, key=lambda f: int(f['num']))
    singles = [f for f in fields if not f['rep']]
    assert len(singles) <= 32, name
    for k, f in enumerate(singles):
        f['bit'] = '0x%x' % (1 << k)
    decl, acc, read, write, size, merge, init, sets = [], [], [], [], [], [], [], []
    for f in fields:
        d = dict(f, out=f['out'] % ('v' if f['rep'] else f['v']),
                 nn='value' if f['jt'][0].islower() else 'Objects.requireNonNull(value)')
        msg, each = f['kind'] == 'message', 'for (%(jt)s v : %(v)s)' % d if f['rep'] else 'if (has%(N)s())' % d
        # a message field read or merged twice merges the two
        mv = lambda x: ('has%(N)s() ? %(jt)s.newBuilder(%(v)s).mergeFrom(' % d + x + ').buildPartial() : ' if msg else '') + x
        store = '%(v)s.add(v);' % d if f['rep'] else '%s = %s; bits |= %s;' % (f['v'], mv('v'), f['bit'])
        if f['kind'] == 'enum':
            store = 'if (v != null) { %s }' % store
        read.append('case %(tag)d: { %(jt)s v = %(read)s; ' % d + store + ' break; }')
        write.append(each + ' out.write%(io)s(%(num)s, %(out)s);' % d)
        size.append(each + ' s += CodedOutputStream.compute%(io)sSize(%(num)s, %(out)s);' % d)
        if f['label'] == 'required':
            init.append('if (!has%(N)s()) return false;' % d)
        if msg:
            init.append(('for (%(jt)s v : %(v)s) if (!v' if f['rep'] else 'if (has%(N)s() && !%(v)s') % d + '.isInitialized()) return false;')
        if f['rep']:
            decl.append('private List<%(box)s> %(v)s = new ArrayList<%(box)s>();' % d)
            acc += ['public List<%(box)s> get%(N)sList() { return Collections.unmodifiableList(%(v)s); }' % d,
                    'public int get%(N)sCount() { return %(v)s.size(); }' % d,
                    'public %(jt)s get%(N)s(int index) { return %(v)s.get(index); }' % d]
            merge.append('%(v)s.addAll(o.%(v)s);' % d)
            sets += ['public Builder add%(N)s(%(jt)s value) { m.%(v)s.add(%(nn)s); return this; }' % d,
                     'public Builder add%(N)s(%(jt)s.Builder value) { return add%(N)s(value.build()); }' % d if msg else '',
                     'public Builder addAll%(N)s(Iterable<? extends %(box)s> values) { addAll(values, m.%(v)s); return this; }' % d]
        else:
            decl.append('private %(jt)s %(v)s = %(def)s;' % d)
            acc += ['public boolean has%(N)s() { return (bits & %(bit)s) != 0; }' % d,
                    'public %(jt)s get%(N)s() { return %(v)s; }' % d]
            merge.append('if (o.has%s()) %s = %s;' % (f['N'], f['v'], mv('o.' + f['v'])))
            sets += ['public Builder set%(N)s(%(jt)s value) { m.%(v)s = %(nn)s; m.bits |= %(bit)s; return this; }' % d,
                     'public Builder set%(N)s(%(jt)s.Builder value) { return set%(N)s(value.build()); }' % d if msg else '']
    j = lambda xs, ind: ''.join('\n' + ' ' * ind + x for x in xs if x)
    block = lambda xs, ind: '\n' + j(xs, ind) if xs else ''
    return """
    public static final class %(M)s extends GeneratedMessageLite {
        private static final %(M)s DEFAULT = new %(M)s();
        public static final Parser<%(M)s> PARSER = new P<%(M)s>(DEFAULT);
        private int bits;%(decl)s

        public static %(M)s getDefaultInstance() { return DEFAULT; }
        public %(M)s getDefaultInstanceForType() { return DEFAULT; }
        public Parser<%(M)s> getParserForType() { return PARSER; }
        public static %(M)s parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(%(M)s prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }%(acc)s

        public boolean isInitialized() {%(init)s
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {%(write)s
        }

        public int getSerializedSize() {
            int s = 0;%(size)s
            return s;
        }

        private void merge(%(M)s o) {%(merge)s
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {%(read)s
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<%(M)s, Builder> {
            private %(M)s m = new %(M)s();

            public %(M)s getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new %(M)s(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(%(M)s other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public %(M)s build() {
                %(M)s result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public %(M)s buildPartial() {
                %(M)s result = new %(M)s();
                result.merge(m);
                return result;
            }%(sets)s
        }
    }
""" % dict(M=name, decl=j(decl, 8), acc=block(acc, 8), init=j(init, 12), write=j(write, 12), size=j(size, 12),
           merge=j(merge, 12), read=j(read, 16), sets=block(sets, 12))


PARSER = '''
    private static final class P<M extends MessageLite> extends AbstractParser<M> {
        private final MessageLite type;

        P(MessageLite type) { this.type = type; }

        @SuppressWarnings("unchecked")
        public M parsePartialFrom(CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException {
            try {
                return (M) type.newBuilderForType().mergeFrom(in, r).buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }
    }
'''


def generate(name):
    f = load(name)
    parts = []
    for kind, n, body in f['items']:
        parts.append(enum(n, body) if kind == 'enum' else message(n, [field(x, f['pkg'], f['outer']) for x in body]))
    if any(k == 'message' for k, _, _ in f['items']):
        parts.append(PARSER)
    java = '''// Made from %s.proto by src/main/proto/gen.py (protobuf 2.6 lite); edit the .proto and run it again.
package %s;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class %s {
    private %s() {
    }
%s}
''' % (name, f['java_pkg'], f['outer'], f['outer'], ''.join(parts))
    out = os.path.join(HERE, '..', 'java', *f['java_pkg'].split('.'))
    open(os.path.join(out, f['outer'] + '.java'), 'w').write(java)


for n in sys.argv[1:] or sorted(x[:-6] for x in os.listdir(HERE) if x.endswith('.proto')):
    generate(n)
